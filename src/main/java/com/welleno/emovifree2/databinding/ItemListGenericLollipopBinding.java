/*
 * Binds the item_list_generic_lollipop layout, which has the same shape as the generic item
 * binding: a LinearLayout root that doubles as itemsBox, plus an items_label_name TextView. Both
 * inflate overloads end in bind, which raises a NullPointerException naming the label's ID if the
 * inflated tree lacks it.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;

public final class ItemListGenericLollipopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, so changes made through itemsBox and through getRoot affect the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout itemsBox;

  @NonNull
  public final TextView itemsLabelName;

  private ItemListGenericLollipopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemsBox, @NonNull TextView itemsLabelName) {
    this.rootView = rootView;
    this.itemsBox = itemsBox;
    this.itemsLabelName = itemsLabelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListGenericLollipopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListGenericLollipopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToRoot false so it only provides LayoutParams; addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_generic_lollipop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast instead of searched, since ViewBindings.findChildViewById only scans
   * descendants, so only the label needs a lookup.
   */
  @NonNull
  public static ItemListGenericLollipopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout itemsBox = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.items_label_name;
      TextView itemsLabelName = ViewBindings.findChildViewById(rootView, id);
      if (itemsLabelName == null) {
        break missingId;
      }

      return new ItemListGenericLollipopBinding((LinearLayout) rootView, itemsBox, itemsLabelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
