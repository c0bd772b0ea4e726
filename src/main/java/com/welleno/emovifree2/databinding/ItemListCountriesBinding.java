/*
 * Wraps one country list item, a CardView holding a description text and a details box, in typed
 * fields. The inflate overloads create the view from item_list_countries and pass it to bind, and
 * bind also accepts a view that was inflated elsewhere. bind finds both children by id before it
 * builds the instance, and a missing child raises a NullPointerException naming its resource.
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

public final class ItemListCountriesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView countriesDesc;

  @NonNull
  public final LinearLayout technicalDetailsBox;

  private ItemListCountriesBinding(@NonNull CardView rootView, @NonNull TextView countriesDesc,
      @NonNull LinearLayout technicalDetailsBox) {
    this.rootView = rootView;
    this.countriesDesc = countriesDesc;
    this.technicalDetailsBox = technicalDetailsBox;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCountriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.countriesDesc;
      TextView countriesDesc = ViewBindings.findChildViewById(rootView, id);
      if (countriesDesc == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camel case, so a rename in the layout
      // must keep the id technical_details_box.
      id = R.id.technical_details_box;
      LinearLayout technicalDetailsBox = ViewBindings.findChildViewById(rootView, id);
      if (technicalDetailsBox == null) {
        break missingId;
      }

      // The root is only checked as a CardView here, after both children were found, so a root of
      // another type throws ClassCastException.
      return new ItemListCountriesBinding((CardView) rootView, countriesDesc, technicalDetailsBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
