/*
 * Binds the item_list_generic layout, whose LinearLayout root also serves as itemsBox, together
 * with one TextView child that is looked up by ID. bind throws a NullPointerException naming
 * items_label_name when that child is absent. Both inflate overloads reach the same bind after
 * inflating.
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

public final class ItemListGenericBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout itemsBox;

  @NonNull
  public final TextView itemsLabelName;

  private ItemListGenericBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemsBox,
      @NonNull TextView itemsLabelName) {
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
  public static ItemListGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to LinearLayout for itemsBox instead of searching for it, since
   * ViewBindings.findChildViewById only looks among descendants; a root of another type throws
   * ClassCastException before any lookup.
   */
  @NonNull
  public static ItemListGenericBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout itemsBox = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.items_label_name;
      TextView itemsLabelName = ViewBindings.findChildViewById(rootView, id);
      if (itemsLabelName == null) {
        break missingId;
      }

      return new ItemListGenericBinding((LinearLayout) rootView, itemsBox, itemsLabelName);
    }
    // Reached only when the label lookup broke out; the resource name reads, for example,
    // com.welleno.emovifree2:id/items_label_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
