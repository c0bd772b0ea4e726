/*
 * Holds typed references to the child views of the item_list_services layout, whose root must be a
 * CardView, so a caller can fill one service entry through fields. Both inflate overloads build
 * the view tree and pass its root to bind, and bind can also wrap a view inflated elsewhere. bind
 * looks up fifteen children by resource ID and hands them to the private constructor only once all
 * are found, so every public field is non-null for the life of the binding. The first child that
 * is absent ends binding with a NullPointerException naming its resource.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;

public final class ItemListServicesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a CardView rather than a plain
   * View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView servicesCal;

  @NonNull
  public final TextView servicesClientName;

  @NonNull
  public final TextView servicesEndDate;

  @NonNull
  public final TextView servicesIdentificador;

  /**
   * Typed as plain View, so the lookup accepts any view class with this ID and only View methods
   * are reachable without a cast.
   */
  @NonNull
  public final View servicesLine2;

  @NonNull
  public final TextView servicesLocName;

  @NonNull
  public final ImageButton servicesObs;

  @NonNull
  public final TextView servicesOrigen;

  @NonNull
  public final TextView servicesServiceDesc;

  @NonNull
  public final TextView servicesSituation;

  @NonNull
  public final TextView servicesSituationTitle;

  @NonNull
  public final TextView servicesStartDate;

  @NonNull
  public final TextView servicesTareaDesc;

  @NonNull
  public final TextView servicesTareaDescTitle;

  /**
   * Found under the resource ID technical_details_box; this is the only field in this binding
   * whose resource ID is written differently from the field name.
   */
  @NonNull
  public final LinearLayout technicalDetailsBox;

  /**
   * Only bind calls this, after it has checked each argument against null, which is what makes the
   * non-null field annotations hold.
   */
  private ItemListServicesBinding(@NonNull CardView rootView, @NonNull TextView servicesCal,
      @NonNull TextView servicesClientName, @NonNull TextView servicesEndDate,
      @NonNull TextView servicesIdentificador, @NonNull View servicesLine2,
      @NonNull TextView servicesLocName, @NonNull ImageButton servicesObs,
      @NonNull TextView servicesOrigen, @NonNull TextView servicesServiceDesc,
      @NonNull TextView servicesSituation, @NonNull TextView servicesSituationTitle,
      @NonNull TextView servicesStartDate, @NonNull TextView servicesTareaDesc,
      @NonNull TextView servicesTareaDescTitle, @NonNull LinearLayout technicalDetailsBox) {
    this.rootView = rootView;
    this.servicesCal = servicesCal;
    this.servicesClientName = servicesClientName;
    this.servicesEndDate = servicesEndDate;
    this.servicesIdentificador = servicesIdentificador;
    this.servicesLine2 = servicesLine2;
    this.servicesLocName = servicesLocName;
    this.servicesObs = servicesObs;
    this.servicesOrigen = servicesOrigen;
    this.servicesServiceDesc = servicesServiceDesc;
    this.servicesSituation = servicesSituation;
    this.servicesSituationTitle = servicesSituationTitle;
    this.servicesStartDate = servicesStartDate;
    this.servicesTareaDesc = servicesTareaDesc;
    this.servicesTareaDescTitle = servicesTareaDescTitle;
    this.technicalDetailsBox = technicalDetailsBox;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the layout_
    // attributes on the layout's root element are not applied; use the three-argument form when
    // the view goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always returns the layout's own root, so bind searches the card and not
    // the parent; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_list_services, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListServicesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the return and lands on the throw, with id still
    // holding the ID whose lookup just failed.
    missingId: {
      // Lookups run in alphabetical field order, so when several children are absent, for example
      // servicesCal and servicesObs, only servicesCal is reported.
      id = R.id.servicesCal;
      TextView servicesCal = ViewBindings.findChildViewById(rootView, id);
      if (servicesCal == null) {
        break missingId;
      }

      id = R.id.servicesClientName;
      TextView servicesClientName = ViewBindings.findChildViewById(rootView, id);
      if (servicesClientName == null) {
        break missingId;
      }

      id = R.id.servicesEndDate;
      TextView servicesEndDate = ViewBindings.findChildViewById(rootView, id);
      if (servicesEndDate == null) {
        break missingId;
      }

      id = R.id.servicesIdentificador;
      TextView servicesIdentificador = ViewBindings.findChildViewById(rootView, id);
      if (servicesIdentificador == null) {
        break missingId;
      }

      id = R.id.servicesLine2;
      View servicesLine2 = ViewBindings.findChildViewById(rootView, id);
      if (servicesLine2 == null) {
        break missingId;
      }

      id = R.id.servicesLocName;
      TextView servicesLocName = ViewBindings.findChildViewById(rootView, id);
      if (servicesLocName == null) {
        break missingId;
      }

      id = R.id.servicesObs;
      ImageButton servicesObs = ViewBindings.findChildViewById(rootView, id);
      if (servicesObs == null) {
        break missingId;
      }

      id = R.id.servicesOrigen;
      TextView servicesOrigen = ViewBindings.findChildViewById(rootView, id);
      if (servicesOrigen == null) {
        break missingId;
      }

      id = R.id.servicesServiceDesc;
      TextView servicesServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (servicesServiceDesc == null) {
        break missingId;
      }

      id = R.id.servicesSituation;
      TextView servicesSituation = ViewBindings.findChildViewById(rootView, id);
      if (servicesSituation == null) {
        break missingId;
      }

      id = R.id.servicesSituationTitle;
      TextView servicesSituationTitle = ViewBindings.findChildViewById(rootView, id);
      if (servicesSituationTitle == null) {
        break missingId;
      }

      id = R.id.servicesStartDate;
      TextView servicesStartDate = ViewBindings.findChildViewById(rootView, id);
      if (servicesStartDate == null) {
        break missingId;
      }

      id = R.id.servicesTareaDesc;
      TextView servicesTareaDesc = ViewBindings.findChildViewById(rootView, id);
      if (servicesTareaDesc == null) {
        break missingId;
      }

      id = R.id.servicesTareaDescTitle;
      TextView servicesTareaDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (servicesTareaDescTitle == null) {
        break missingId;
      }

      id = R.id.technical_details_box;
      LinearLayout technicalDetailsBox = ViewBindings.findChildViewById(rootView, id);
      if (technicalDetailsBox == null) {
        break missingId;
      }

      // The root itself must be a CardView; any other class fails this cast with a
      // ClassCastException, and that happens only after all fifteen children were found.
      return new ItemListServicesBinding((CardView) rootView, servicesCal, servicesClientName,
          servicesEndDate, servicesIdentificador, servicesLine2, servicesLocName, servicesObs,
          servicesOrigen, servicesServiceDesc, servicesSituation, servicesSituationTitle,
          servicesStartDate, servicesTareaDesc, servicesTareaDescTitle, technicalDetailsBox);
    }
    // getResourceName returns the package:type/entry form, so a missing servicesObs gives a
    // message ending in ":id/servicesObs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
