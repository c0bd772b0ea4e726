/*
 * Binds the views of the country layout to typed fields, so callers can reach the app bar, country
 * list, refresh layout, floating menu, texts and reload button without their own lookups. Each
 * inflate overload inflates the layout and hands its root to bind, and bind can also wrap a root
 * that was inflated elsewhere. bind looks up the required children by id and only then builds the
 * instance through the private constructor. getRoot returns the same view that is stored as
 * country. If a child is missing, construction stops with a NullPointerException that names its
 * resource.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.adapters.CustomRecyclerView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;

public final class CountryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CustomRecyclerView countriesList;

  @NonNull
  public final SwipeRefreshLayout countriesRefreshLayout;

  /**
   * This is the root view itself: bind casts the root rather than searching for a child with this
   * id.
   */
  @NonNull
  public final CoordinatorLayout country;

  @NonNull
  public final FloatingActionMenu countryFabButton;

  @NonNull
  public final FloatingActionButton countryHelp;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final Button errorIdReloadCountry;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field of a built instance is
   * null.
   */
  private CountryBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CustomRecyclerView countriesList,
      @NonNull SwipeRefreshLayout countriesRefreshLayout, @NonNull CoordinatorLayout country,
      @NonNull FloatingActionMenu countryFabButton, @NonNull FloatingActionButton countryHelp,
      @NonNull LinearLayout countryLayout, @NonNull TextView countryText,
      @NonNull Button errorIdReloadCountry) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.countriesList = countriesList;
    this.countriesRefreshLayout = countriesRefreshLayout;
    this.country = country;
    this.countryFabButton = countryFabButton;
    this.countryHelp = countryHelp;
    this.countryLayout = countryLayout;
    this.countryText = countryText;
    this.errorIdReloadCountry = errorIdReloadCountry;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false means the parent only supplies layout params, and attaching happens in addView
    // below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.countriesList;
      CustomRecyclerView countriesList = ViewBindings.findChildViewById(rootView, id);
      if (countriesList == null) {
        break missingId;
      }

      id = R.id.countriesRefreshLayout;
      SwipeRefreshLayout countriesRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (countriesRefreshLayout == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a layout whose root is not a CoordinatorLayout
      // throws ClassCastException here, before the remaining children are checked.
      CoordinatorLayout country = (CoordinatorLayout) rootView;

      id = R.id.countryFabButton;
      FloatingActionMenu countryFabButton = ViewBindings.findChildViewById(rootView, id);
      if (countryFabButton == null) {
        break missingId;
      }

      id = R.id.countryHelp;
      FloatingActionButton countryHelp = ViewBindings.findChildViewById(rootView, id);
      if (countryHelp == null) {
        break missingId;
      }

      id = R.id.countryLayout;
      LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.countryText;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.errorIdReloadCountry;
      Button errorIdReloadCountry = ViewBindings.findChildViewById(rootView, id);
      if (errorIdReloadCountry == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as country, so getRoot() and
      // country return the same object.
      return new CountryBinding((CoordinatorLayout) rootView, appBar, countriesList,
          countriesRefreshLayout, country, countryFabButton, countryHelp, countryLayout,
          countryText, errorIdReloadCountry);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into its full
    // resource name; for example, a missing countryText gives a message ending in id/countryText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
