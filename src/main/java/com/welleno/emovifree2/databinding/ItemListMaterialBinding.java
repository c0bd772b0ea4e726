/*
 * Binds the item_list_material layout, whose CardView root holds five LinearLayouts and five
 * TextViews, to typed final fields, so callers can set texts and visibility without searching the
 * tree again. The inflate overloads inflate the layout and pass its root to bind. bind checks all
 * ten children in field order, and the first one missing stops the bind with a
 * NullPointerException naming its ID. Once a binding exists, none of its fields is null.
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

public final class ItemListMaterialBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout itemMaterialArticuloLayout;

  @NonNull
  public final LinearLayout itemMaterialBox;

  @NonNull
  public final TextView itemMaterialCantidad;

  @NonNull
  public final LinearLayout itemMaterialCantidadLayout;

  @NonNull
  public final TextView itemMaterialCodArticulo;

  @NonNull
  public final TextView itemMaterialDescArticulo;

  @NonNull
  public final TextView itemMaterialSerie;

  @NonNull
  public final LinearLayout itemMaterialSerieLayout;

  @NonNull
  public final TextView itemMaterialTotal;

  @NonNull
  public final LinearLayout itemMaterialTotalLayout;

  /**
   * Takes ten view arguments, all checked non-null by bind before it calls this; the root itself
   * goes through no lookup.
   */
  private ItemListMaterialBinding(@NonNull CardView rootView,
      @NonNull LinearLayout itemMaterialArticuloLayout, @NonNull LinearLayout itemMaterialBox,
      @NonNull TextView itemMaterialCantidad,
      @NonNull LinearLayout itemMaterialCantidadLayout,
      @NonNull TextView itemMaterialCodArticulo, @NonNull TextView itemMaterialDescArticulo,
      @NonNull TextView itemMaterialSerie, @NonNull LinearLayout itemMaterialSerieLayout,
      @NonNull TextView itemMaterialTotal, @NonNull LinearLayout itemMaterialTotalLayout) {
    this.rootView = rootView;
    this.itemMaterialArticuloLayout = itemMaterialArticuloLayout;
    this.itemMaterialBox = itemMaterialBox;
    this.itemMaterialCantidad = itemMaterialCantidad;
    this.itemMaterialCantidadLayout = itemMaterialCantidadLayout;
    this.itemMaterialCodArticulo = itemMaterialCodArticulo;
    this.itemMaterialDescArticulo = itemMaterialDescArticulo;
    this.itemMaterialSerie = itemMaterialSerie;
    this.itemMaterialSerieLayout = itemMaterialSerieLayout;
    this.itemMaterialTotal = itemMaterialTotal;
    this.itemMaterialTotalLayout = itemMaterialTotalLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates detached and without a parent, leaving the caller to add
   * getRoot to a container.
   */
  @NonNull
  public static ItemListMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for LayoutParams; with attachToRoot false the inflater returns the
    // CardView itself, which is what bind expects.
    View root = inflater.inflate(R.layout.item_list_material, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMaterialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Control leaves this block either by returning a fully built binding or by a break with id
    // set to the lookup that failed; for example, if itemMaterialSerie is absent, the first six
    // lookups succeed and the seventh breaks with id = R.id.itemMaterialSerie.
    missingId: {
      id = R.id.itemMaterialArticuloLayout;
      LinearLayout itemMaterialArticuloLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMaterialArticuloLayout == null) {
        break missingId;
      }

      // The layout ID is itemMaterial_box while the field is itemMaterialBox, so renaming either
      // side must keep this lookup in step.
      id = R.id.itemMaterial_box;
      LinearLayout itemMaterialBox = ViewBindings.findChildViewById(rootView, id);
      if (itemMaterialBox == null) {
        break missingId;
      }

      id = R.id.itemMaterialCantidad;
      TextView itemMaterialCantidad = ViewBindings.findChildViewById(rootView, id);
      if (itemMaterialCantidad == null) {
        break missingId;
      }

      id = R.id.itemMaterialCantidadLayout;
      LinearLayout itemMaterialCantidadLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMaterialCantidadLayout == null) {
        break missingId;
      }

      id = R.id.itemMaterialCodArticulo;
      TextView itemMaterialCodArticulo = ViewBindings.findChildViewById(rootView, id);
      if (itemMaterialCodArticulo == null) {
        break missingId;
      }

      id = R.id.itemMaterialDescArticulo;
      TextView itemMaterialDescArticulo = ViewBindings.findChildViewById(rootView, id);
      if (itemMaterialDescArticulo == null) {
        break missingId;
      }

      id = R.id.itemMaterialSerie;
      TextView itemMaterialSerie = ViewBindings.findChildViewById(rootView, id);
      if (itemMaterialSerie == null) {
        break missingId;
      }

      id = R.id.itemMaterialSerieLayout;
      LinearLayout itemMaterialSerieLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMaterialSerieLayout == null) {
        break missingId;
      }

      id = R.id.itemMaterialTotal;
      TextView itemMaterialTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemMaterialTotal == null) {
        break missingId;
      }

      id = R.id.itemMaterialTotalLayout;
      LinearLayout itemMaterialTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMaterialTotalLayout == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if bind is called on a view of another type,
      // for instance one of the inner children instead of the item root.
      return new ItemListMaterialBinding((CardView) rootView, itemMaterialArticuloLayout,
          itemMaterialBox, itemMaterialCantidad, itemMaterialCantidadLayout,
          itemMaterialCodArticulo, itemMaterialDescArticulo, itemMaterialSerie,
          itemMaterialSerieLayout, itemMaterialTotal, itemMaterialTotalLayout);
    }
    // Converts the failing ID to its package:type/name string, for example
    // com.welleno.emovifree2:id/itemMaterialSerie in the case above, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
