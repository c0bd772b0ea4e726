/*
 * Binds the item_list_add_material layout, a CardView holding two LinearLayouts and two TextViews,
 * to typed fields for one list item. The inflate overloads inflate the layout and hand its root to
 * bind. bind looks up all four children by ID and throws a NullPointerException naming the first
 * one that is absent, so none of the fields is optional.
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

public final class ItemListAddMaterialBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout itemMaterialAddArticuloLayout;

  @NonNull
  public final LinearLayout itemMaterialAddBox;

  @NonNull
  public final TextView itemMaterialAddCodArticulo;

  @NonNull
  public final TextView itemMaterialAddDescArticulo;

  /**
   * Reached only from bind, after all four lookups have succeeded.
   */
  private ItemListAddMaterialBinding(@NonNull CardView rootView,
      @NonNull LinearLayout itemMaterialAddArticuloLayout,
      @NonNull LinearLayout itemMaterialAddBox, @NonNull TextView itemMaterialAddCodArticulo,
      @NonNull TextView itemMaterialAddDescArticulo) {
    this.rootView = rootView;
    this.itemMaterialAddArticuloLayout = itemMaterialAddArticuloLayout;
    this.itemMaterialAddBox = itemMaterialAddBox;
    this.itemMaterialAddCodArticulo = itemMaterialAddCodArticulo;
    this.itemMaterialAddDescArticulo = itemMaterialAddDescArticulo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAddMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAddMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams; attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_add_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAddMaterialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id set to the failing lookup's ID, which skips the return and falls through
    // to the exception.
    missingId: {
      id = R.id.itemMaterialAddArticuloLayout;
      LinearLayout itemMaterialAddArticuloLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMaterialAddArticuloLayout == null) {
        break missingId;
      }

      // The layout ID itemMaterialAdd_box maps to the field itemMaterialAddBox, so a search for
      // the ID will not find the field name.
      id = R.id.itemMaterialAdd_box;
      LinearLayout itemMaterialAddBox = ViewBindings.findChildViewById(rootView, id);
      if (itemMaterialAddBox == null) {
        break missingId;
      }

      id = R.id.itemMaterialAddCodArticulo;
      TextView itemMaterialAddCodArticulo = ViewBindings.findChildViewById(rootView, id);
      if (itemMaterialAddCodArticulo == null) {
        break missingId;
      }

      id = R.id.itemMaterialAddDescArticulo;
      TextView itemMaterialAddDescArticulo = ViewBindings.findChildViewById(rootView, id);
      if (itemMaterialAddDescArticulo == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new ItemListAddMaterialBinding((CardView) rootView, itemMaterialAddArticuloLayout,
          itemMaterialAddBox, itemMaterialAddCodArticulo, itemMaterialAddDescArticulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
