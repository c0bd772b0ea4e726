/*
 * Binds the item_list_jobs layout, a CardView holding an items_box LinearLayout and name and
 * description TextViews, to typed fields for one list item. Inflating and binding both go through
 * bind. bind finds the three children by ID in field order and throws a NullPointerException
 * naming the first one missing.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;

public final class ItemListJobsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Unlike in the generic item bindings, itemsBox here is a descendant of the CardView root, so it
   * is looked up rather than taken from the root.
   */
  @NonNull
  public final LinearLayout itemsBox;

  @NonNull
  public final TextView itemsLabelDescription;

  @NonNull
  public final TextView itemsLabelName;

  private ItemListJobsBinding(@NonNull CardView rootView, @NonNull LinearLayout itemsBox,
      @NonNull TextView itemsLabelDescription, @NonNull TextView itemsLabelName) {
    this.rootView = rootView;
    this.itemsBox = itemsBox;
    this.itemsLabelDescription = itemsLabelDescription;
    this.itemsLabelName = itemsLabelName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root stays the CardView; when attachToParent is true the
    // caller must supply a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_list_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListJobsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out with id naming that view; reaching the return means all three
    // views were found.
    missingId: {
      id = R.id.items_box;
      LinearLayout itemsBox = ViewBindings.findChildViewById(rootView, id);
      if (itemsBox == null) {
        break missingId;
      }

      id = R.id.items_label_description;
      TextView itemsLabelDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemsLabelDescription == null) {
        break missingId;
      }

      id = R.id.items_label_name;
      TextView itemsLabelName = ViewBindings.findChildViewById(rootView, id);
      if (itemsLabelName == null) {
        break missingId;
      }

      return new ItemListJobsBinding((CardView) rootView, itemsBox, itemsLabelDescription,
          itemsLabelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
