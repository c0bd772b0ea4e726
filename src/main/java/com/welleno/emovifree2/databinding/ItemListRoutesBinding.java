/*
 * Gives typed access to the item_list_routes layout: a CardView root with thirteen LinearLayout
 * containers and thirteen TextViews. The inflate overloads build the layout and pass its root to
 * bind. bind resolves all twenty-six children by id one after another and then hands them to the
 * private constructor in the same order. If any id cannot be found under the root, bind stops at
 * that id and throws, so a binding either holds every view or is not created. Fields are final and
 * public, so callers use the views directly but cannot replace them.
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

public final class ItemListRoutesBinding implements ViewBinding {
  /**
   * The layout root, handed out by getRoot as a CardView; it is the exact view passed to bind.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The thirteen LinearLayout fields map to ids itemListRoute_box through itemListRoute_box100.
   * The numeric suffixes are not contiguous, and each field name drops the underscore of its id.
   */
  @NonNull
  public final LinearLayout itemListRouteBox;

  @NonNull
  public final LinearLayout itemListRouteBox1;

  @NonNull
  public final LinearLayout itemListRouteBox10;

  @NonNull
  public final LinearLayout itemListRouteBox100;

  @NonNull
  public final LinearLayout itemListRouteBox11;

  @NonNull
  public final LinearLayout itemListRouteBox12;

  @NonNull
  public final LinearLayout itemListRouteBox13;

  @NonNull
  public final LinearLayout itemListRouteBox15;

  @NonNull
  public final LinearLayout itemListRouteBox19;

  @NonNull
  public final LinearLayout itemListRouteBox3;

  @NonNull
  public final LinearLayout itemListRouteBox5;

  @NonNull
  public final LinearLayout itemListRouteBox8;

  @NonNull
  public final LinearLayout itemListRouteBox9;

  /**
   * The thirteen TextView fields use ids identical to their field names, so unlike the boxes they
   * need no renaming when matched to the layout.
   */
  @NonNull
  public final TextView itemListRouteClaseServicio;

  @NonNull
  public final TextView itemListRouteCompany;

  @NonNull
  public final TextView itemListRouteContrato;

  @NonNull
  public final TextView itemListRouteDate;

  @NonNull
  public final TextView itemListRouteDomicilio;

  @NonNull
  public final TextView itemListRouteHPresup;

  @NonNull
  public final TextView itemListRouteIdentificador;

  @NonNull
  public final TextView itemListRouteLatitudLongitud;

  @NonNull
  public final TextView itemListRouteNombreCliente;

  @NonNull
  public final TextView itemListRouteNombreLocInst;

  @NonNull
  public final TextView itemListRouteService;

  @NonNull
  public final TextView itemListRouteTime;

  @NonNull
  public final TextView itemListRouteZona;

  /**
   * Arguments are positional and many share a type, so two LinearLayouts or two TextViews given in
   * swapped order would compile yet bind each field to the wrong view. The order here has to match
   * both the call in bind and the assignments below.
   */
  private ItemListRoutesBinding(@NonNull CardView rootView,
      @NonNull LinearLayout itemListRouteBox, @NonNull LinearLayout itemListRouteBox1,
      @NonNull LinearLayout itemListRouteBox10, @NonNull LinearLayout itemListRouteBox100,
      @NonNull LinearLayout itemListRouteBox11, @NonNull LinearLayout itemListRouteBox12,
      @NonNull LinearLayout itemListRouteBox13, @NonNull LinearLayout itemListRouteBox15,
      @NonNull LinearLayout itemListRouteBox19, @NonNull LinearLayout itemListRouteBox3,
      @NonNull LinearLayout itemListRouteBox5, @NonNull LinearLayout itemListRouteBox8,
      @NonNull LinearLayout itemListRouteBox9, @NonNull TextView itemListRouteClaseServicio,
      @NonNull TextView itemListRouteCompany, @NonNull TextView itemListRouteContrato,
      @NonNull TextView itemListRouteDate, @NonNull TextView itemListRouteDomicilio,
      @NonNull TextView itemListRouteHPresup, @NonNull TextView itemListRouteIdentificador,
      @NonNull TextView itemListRouteLatitudLongitud, @NonNull TextView itemListRouteNombreCliente,
      @NonNull TextView itemListRouteNombreLocInst, @NonNull TextView itemListRouteService,
      @NonNull TextView itemListRouteTime, @NonNull TextView itemListRouteZona) {
    // Only copies references; no view is looked up or changed here, so every check on the views
    // has already happened in bind.
    this.rootView = rootView;
    this.itemListRouteBox = itemListRouteBox;
    this.itemListRouteBox1 = itemListRouteBox1;
    this.itemListRouteBox10 = itemListRouteBox10;
    this.itemListRouteBox100 = itemListRouteBox100;
    this.itemListRouteBox11 = itemListRouteBox11;
    this.itemListRouteBox12 = itemListRouteBox12;
    this.itemListRouteBox13 = itemListRouteBox13;
    this.itemListRouteBox15 = itemListRouteBox15;
    this.itemListRouteBox19 = itemListRouteBox19;
    this.itemListRouteBox3 = itemListRouteBox3;
    this.itemListRouteBox5 = itemListRouteBox5;
    this.itemListRouteBox8 = itemListRouteBox8;
    this.itemListRouteBox9 = itemListRouteBox9;
    this.itemListRouteClaseServicio = itemListRouteClaseServicio;
    this.itemListRouteCompany = itemListRouteCompany;
    this.itemListRouteContrato = itemListRouteContrato;
    this.itemListRouteDate = itemListRouteDate;
    this.itemListRouteDomicilio = itemListRouteDomicilio;
    this.itemListRouteHPresup = itemListRouteHPresup;
    this.itemListRouteIdentificador = itemListRouteIdentificador;
    this.itemListRouteLatitudLongitud = itemListRouteLatitudLongitud;
    this.itemListRouteNombreCliente = itemListRouteNombreCliente;
    this.itemListRouteNombreLocInst = itemListRouteNombreLocInst;
    this.itemListRouteService = itemListRouteService;
    this.itemListRouteTime = itemListRouteTime;
    this.itemListRouteZona = itemListRouteZona;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the root stored at construction; when inflated without attaching, this is the view
    // the caller must place in a container itself.
    return rootView;
  }

  @NonNull
  public static ItemListRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: nothing is attached, and the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root comes back unattached and is added
    // to parent only on request, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRoutesBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twenty-six steps sets id before it searches, so when a lookup returns null the
    // break carries that id to the error message. Later ids are not searched.
    missingId: {
      id = R.id.itemListRoute_box;
      LinearLayout itemListRouteBox = ViewBindings.findChildViewById(rootView, id);
      if (itemListRouteBox == null) {
        break missingId;
      }

      // Box ids run in string order rather than numeric order, so box100 is searched before box11
      // and box19 before box3. A missing box3 is reported only if every earlier box was found.
      id = R.id.itemListRoute_box1;
      LinearLayout itemListRouteBox1 = ViewBindings.findChildViewById(rootView, id);
      if (itemListRouteBox1 == null) {
        break missingId;
      }

      id = R.id.itemListRoute_box10;
      LinearLayout itemListRouteBox10 = ViewBindings.findChildViewById(rootView, id);
      if (itemListRouteBox10 == null) {
        break missingId;
      }

      id = R.id.itemListRoute_box100;
      LinearLayout itemListRouteBox100 = ViewBindings.findChildViewById(rootView, id);
      if (itemListRouteBox100 == null) {
        break missingId;
      }

      id = R.id.itemListRoute_box11;
      LinearLayout itemListRouteBox11 = ViewBindings.findChildViewById(rootView, id);
      if (itemListRouteBox11 == null) {
        break missingId;
      }

      id = R.id.itemListRoute_box12;
      LinearLayout itemListRouteBox12 = ViewBindings.findChildViewById(rootView, id);
      if (itemListRouteBox12 == null) {
        break missingId;
      }

      id = R.id.itemListRoute_box13;
      LinearLayout itemListRouteBox13 = ViewBindings.findChildViewById(rootView, id);
      if (itemListRouteBox13 == null) {
        break missingId;
      }

      id = R.id.itemListRoute_box15;
      LinearLayout itemListRouteBox15 = ViewBindings.findChildViewById(rootView, id);
      if (itemListRouteBox15 == null) {
        break missingId;
      }

      id = R.id.itemListRoute_box19;
      LinearLayout itemListRouteBox19 = ViewBindings.findChildViewById(rootView, id);
      if (itemListRouteBox19 == null) {
        break missingId;
      }

      id = R.id.itemListRoute_box3;
      LinearLayout itemListRouteBox3 = ViewBindings.findChildViewById(rootView, id);
      if (itemListRouteBox3 == null) {
        break missingId;
      }

      id = R.id.itemListRoute_box5;
      LinearLayout itemListRouteBox5 = ViewBindings.findChildViewById(rootView, id);
      if (itemListRouteBox5 == null) {
        break missingId;
      }

      id = R.id.itemListRoute_box8;
      LinearLayout itemListRouteBox8 = ViewBindings.findChildViewById(rootView, id);
      if (itemListRouteBox8 == null) {
        break missingId;
      }

      id = R.id.itemListRoute_box9;
      LinearLayout itemListRouteBox9 = ViewBindings.findChildViewById(rootView, id);
      if (itemListRouteBox9 == null) {
        break missingId;
      }

      // From here the lookups switch from LinearLayout to TextView. findChildViewById takes its
      // return type from the variable, so a view with this id but of another class would fail with
      // ClassCastException rather than the missing-id error.
      id = R.id.itemListRouteClaseServicio;
      TextView itemListRouteClaseServicio = ViewBindings.findChildViewById(rootView, id);
      if (itemListRouteClaseServicio == null) {
        break missingId;
      }

      id = R.id.itemListRouteCompany;
      TextView itemListRouteCompany = ViewBindings.findChildViewById(rootView, id);
      if (itemListRouteCompany == null) {
        break missingId;
      }

      id = R.id.itemListRouteContrato;
      TextView itemListRouteContrato = ViewBindings.findChildViewById(rootView, id);
      if (itemListRouteContrato == null) {
        break missingId;
      }

      id = R.id.itemListRouteDate;
      TextView itemListRouteDate = ViewBindings.findChildViewById(rootView, id);
      if (itemListRouteDate == null) {
        break missingId;
      }

      id = R.id.itemListRouteDomicilio;
      TextView itemListRouteDomicilio = ViewBindings.findChildViewById(rootView, id);
      if (itemListRouteDomicilio == null) {
        break missingId;
      }

      id = R.id.itemListRouteHPresup;
      TextView itemListRouteHPresup = ViewBindings.findChildViewById(rootView, id);
      if (itemListRouteHPresup == null) {
        break missingId;
      }

      id = R.id.itemListRouteIdentificador;
      TextView itemListRouteIdentificador = ViewBindings.findChildViewById(rootView, id);
      if (itemListRouteIdentificador == null) {
        break missingId;
      }

      id = R.id.itemListRouteLatitudLongitud;
      TextView itemListRouteLatitudLongitud = ViewBindings.findChildViewById(rootView, id);
      if (itemListRouteLatitudLongitud == null) {
        break missingId;
      }

      id = R.id.itemListRouteNombreCliente;
      TextView itemListRouteNombreCliente = ViewBindings.findChildViewById(rootView, id);
      if (itemListRouteNombreCliente == null) {
        break missingId;
      }

      id = R.id.itemListRouteNombreLocInst;
      TextView itemListRouteNombreLocInst = ViewBindings.findChildViewById(rootView, id);
      if (itemListRouteNombreLocInst == null) {
        break missingId;
      }

      id = R.id.itemListRouteService;
      TextView itemListRouteService = ViewBindings.findChildViewById(rootView, id);
      if (itemListRouteService == null) {
        break missingId;
      }

      id = R.id.itemListRouteTime;
      TextView itemListRouteTime = ViewBindings.findChildViewById(rootView, id);
      if (itemListRouteTime == null) {
        break missingId;
      }

      // Last lookup; passing it means the block ends in the return below rather than falling
      // through to the throw.
      id = R.id.itemListRouteZona;
      TextView itemListRouteZona = ViewBindings.findChildViewById(rootView, id);
      if (itemListRouteZona == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. The cast still requires the root to be
      // a CardView, and the argument order mirrors the constructor.
      return new ItemListRoutesBinding((CardView) rootView, itemListRouteBox, itemListRouteBox1,
          itemListRouteBox10, itemListRouteBox100, itemListRouteBox11, itemListRouteBox12,
          itemListRouteBox13, itemListRouteBox15, itemListRouteBox19, itemListRouteBox3,
          itemListRouteBox5, itemListRouteBox8, itemListRouteBox9, itemListRouteClaseServicio,
          itemListRouteCompany, itemListRouteContrato, itemListRouteDate, itemListRouteDomicilio,
          itemListRouteHPresup, itemListRouteIdentificador, itemListRouteLatitudLongitud,
          itemListRouteNombreCliente, itemListRouteNombreLocInst, itemListRouteService,
          itemListRouteTime, itemListRouteZona);
    }
    // Turns the int id into its resource name, for example
    // com.welleno.emovifree2:id/itemListRouteZona, so the exception names the view the inflated
    // layout lacks instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
