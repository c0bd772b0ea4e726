/*
 * Binds the views of the services layout to typed final fields, including filter layouts, user
 * labels, a date row, a list and floating buttons. Both inflate overloads build the tree and pass
 * it to bind, which can also take an existing tree. bind fetches the required children in a fixed
 * order, wraps the toolbar and empty-view children in nested bindings, and throws with the first
 * missing id if any required child is absent. Three title views are optional: bind never checks
 * them, and they can stay null in the result. The root itself fills both the private root field
 * and servicesLayout.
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

public final class ServicesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ToolbarBackSimpleBinding backServices;

  @NonNull
  public final EmptyViewBinding emptyServices;

  @NonNull
  public final LinearLayout servicesCodeFilterLayout;

  @NonNull
  public final LinearLayout servicesDataFilterLayout;

  @NonNull
  public final TextView servicesDate;

  @NonNull
  public final Button servicesDateAdd;

  @NonNull
  public final LinearLayout servicesDelegFilterLayout;

  @NonNull
  public final FloatingActionMenu servicesFabButton;

  @NonNull
  public final FloatingActionButton servicesHelp;

  /**
   * Same object as the root; bind takes it by cast, not by a child lookup.
   */
  @NonNull
  public final CoordinatorLayout servicesLayout;

  @NonNull
  public final FloatingActionButton servicesLight;

  @NonNull
  public final CustomRecyclerView servicesList;

  @NonNull
  public final LinearLayout servicesMainLayout;

  @NonNull
  public final SwipeRefreshLayout servicesRefreshLayout;

  @NonNull
  public final TextView servicesUserCode;

  /**
   * May be null when the tree has no view with this id, so callers must check before use.
   */
  @Nullable
  public final TextView servicesUserCodeTitleFilter;

  /**
   * Nullable like the code title filter, because bind reads it without a null check.
   */
  @Nullable
  public final TextView servicesUserDataTitleFilter;

  @NonNull
  public final TextView servicesUserDeleg;

  /**
   * Nullable; bind fetches it without setting id or checking for null.
   */
  @Nullable
  public final TextView servicesUserDelegTitleFilter;

  @NonNull
  public final LinearLayout servicesUserFilterLayout;

  @NonNull
  public final TextView servicesUserName;

  /**
   * Required, unlike the other three title filters; bind throws when it is absent.
   */
  @NonNull
  public final TextView servicesUserNameTitleFilter;

  /**
   * Private, so instances come only from bind; the three nullable parameters may carry null, while
   * every other parameter is a view bind has already found.
   */
  private ServicesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBackSimpleBinding backServices, @NonNull EmptyViewBinding emptyServices,
      @NonNull LinearLayout servicesCodeFilterLayout, @NonNull LinearLayout servicesDataFilterLayout,
      @NonNull TextView servicesDate, @NonNull Button servicesDateAdd,
      @NonNull LinearLayout servicesDelegFilterLayout,
      @NonNull FloatingActionMenu servicesFabButton, @NonNull FloatingActionButton servicesHelp,
      @NonNull CoordinatorLayout servicesLayout, @NonNull FloatingActionButton servicesLight,
      @NonNull CustomRecyclerView servicesList, @NonNull LinearLayout servicesMainLayout,
      @NonNull SwipeRefreshLayout servicesRefreshLayout, @NonNull TextView servicesUserCode,
      @Nullable TextView servicesUserCodeTitleFilter,
      @Nullable TextView servicesUserDataTitleFilter, @NonNull TextView servicesUserDeleg,
      @Nullable TextView servicesUserDelegTitleFilter,
      @NonNull LinearLayout servicesUserFilterLayout, @NonNull TextView servicesUserName,
      @NonNull TextView servicesUserNameTitleFilter) {
    this.rootView = rootView;
    this.backServices = backServices;
    this.emptyServices = emptyServices;
    this.servicesCodeFilterLayout = servicesCodeFilterLayout;
    this.servicesDataFilterLayout = servicesDataFilterLayout;
    this.servicesDate = servicesDate;
    this.servicesDateAdd = servicesDateAdd;
    this.servicesDelegFilterLayout = servicesDelegFilterLayout;
    this.servicesFabButton = servicesFabButton;
    this.servicesHelp = servicesHelp;
    this.servicesLayout = servicesLayout;
    this.servicesLight = servicesLight;
    this.servicesList = servicesList;
    this.servicesMainLayout = servicesMainLayout;
    this.servicesRefreshLayout = servicesRefreshLayout;
    this.servicesUserCode = servicesUserCode;
    this.servicesUserCodeTitleFilter = servicesUserCodeTitleFilter;
    this.servicesUserDataTitleFilter = servicesUserDataTitleFilter;
    this.servicesUserDeleg = servicesUserDeleg;
    this.servicesUserDelegTitleFilter = servicesUserDelegTitleFilter;
    this.servicesUserFilterLayout = servicesUserFilterLayout;
    this.servicesUserName = servicesUserName;
    this.servicesUserNameTitleFilter = servicesUserNameTitleFilter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes layout params. If attachToParent is
    // true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicesBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup assigns id first and breaks out of this labelled block on null, which
    // skips the return and leaves id naming the first absent view for the throw after the block.
    missingId: {
      id = R.id.backServices;
      // findChildViewById searches only the root's children, never the root itself; a view whose
      // type does not match the variable throws a ClassCastException.
      View backServices = ViewBindings.findChildViewById(rootView, id);
      if (backServices == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind never receives null.
      ToolbarBackSimpleBinding binding_backServices = ToolbarBackSimpleBinding.bind(backServices);

      id = R.id.emptyServices;
      View emptyServices = ViewBindings.findChildViewById(rootView, id);
      if (emptyServices == null) {
        break missingId;
      }
      // Nested binding for the empty-view child, built in the same order as the toolbar binding.
      EmptyViewBinding binding_emptyServices = EmptyViewBinding.bind(emptyServices);

      id = R.id.servicesCodeFilterLayout;
      LinearLayout servicesCodeFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicesCodeFilterLayout == null) {
        break missingId;
      }

      id = R.id.servicesDataFilterLayout;
      LinearLayout servicesDataFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicesDataFilterLayout == null) {
        break missingId;
      }

      id = R.id.servicesDate;
      TextView servicesDate = ViewBindings.findChildViewById(rootView, id);
      if (servicesDate == null) {
        break missingId;
      }

      id = R.id.servicesDateAdd;
      Button servicesDateAdd = ViewBindings.findChildViewById(rootView, id);
      if (servicesDateAdd == null) {
        break missingId;
      }

      id = R.id.servicesDelegFilterLayout;
      LinearLayout servicesDelegFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicesDelegFilterLayout == null) {
        break missingId;
      }

      id = R.id.servicesFabButton;
      FloatingActionMenu servicesFabButton = ViewBindings.findChildViewById(rootView, id);
      if (servicesFabButton == null) {
        break missingId;
      }

      id = R.id.servicesHelp;
      FloatingActionButton servicesHelp = ViewBindings.findChildViewById(rootView, id);
      if (servicesHelp == null) {
        break missingId;
      }

      // findChildViewById would not match the root itself, so servicesLayout is taken by casting
      // the root; a non-CoordinatorLayout root throws a ClassCastException here.
      CoordinatorLayout servicesLayout = (CoordinatorLayout) rootView;

      id = R.id.servicesLight;
      FloatingActionButton servicesLight = ViewBindings.findChildViewById(rootView, id);
      if (servicesLight == null) {
        break missingId;
      }

      id = R.id.servicesList;
      CustomRecyclerView servicesList = ViewBindings.findChildViewById(rootView, id);
      if (servicesList == null) {
        break missingId;
      }

      id = R.id.servicesMainLayout;
      LinearLayout servicesMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicesMainLayout == null) {
        break missingId;
      }

      id = R.id.servicesRefreshLayout;
      SwipeRefreshLayout servicesRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicesRefreshLayout == null) {
        break missingId;
      }

      id = R.id.servicesUserCode;
      TextView servicesUserCode = ViewBindings.findChildViewById(rootView, id);
      if (servicesUserCode == null) {
        break missingId;
      }

      // Optional title views; they may be absent and stay null
      TextView servicesUserCodeTitleFilter = ViewBindings.findChildViewById(rootView, R.id.servicesUserCodeTitleFilter);

      // Like the line above, this passes its id directly and leaves id unchanged, because a null
      // result is allowed.
      TextView servicesUserDataTitleFilter = ViewBindings.findChildViewById(rootView, R.id.servicesUserDataTitleFilter);

      // id is reassigned before each required lookup, so skipping it for the optional views never
      // leaves a stale name for the error message.
      id = R.id.servicesUserDeleg;
      TextView servicesUserDeleg = ViewBindings.findChildViewById(rootView, id);
      if (servicesUserDeleg == null) {
        break missingId;
      }

      // Optional like the other title filters, so no break follows and a null value reaches the
      // constructor.
      TextView servicesUserDelegTitleFilter = ViewBindings.findChildViewById(rootView, R.id.servicesUserDelegTitleFilter);

      id = R.id.servicesUserFilterLayout;
      LinearLayout servicesUserFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicesUserFilterLayout == null) {
        break missingId;
      }

      id = R.id.servicesUserName;
      TextView servicesUserName = ViewBindings.findChildViewById(rootView, id);
      if (servicesUserName == null) {
        break missingId;
      }

      // This title filter is checked, so a layout without it fails even though its three sibling
      // title views may be absent.
      id = R.id.servicesUserNameTitleFilter;
      TextView servicesUserNameTitleFilter = ViewBindings.findChildViewById(rootView, id);
      if (servicesUserNameTitleFilter == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as servicesLayout, so getRoot and
      // servicesLayout return the same object.
      return new ServicesBinding((CoordinatorLayout) rootView, binding_backServices,
          binding_emptyServices, servicesCodeFilterLayout, servicesDataFilterLayout, servicesDate,
          servicesDateAdd, servicesDelegFilterLayout, servicesFabButton, servicesHelp,
          servicesLayout, servicesLight, servicesList, servicesMainLayout, servicesRefreshLayout,
          servicesUserCode, servicesUserCodeTitleFilter, servicesUserDataTitleFilter,
          servicesUserDeleg, servicesUserDelegTitleFilter, servicesUserFilterLayout,
          servicesUserName, servicesUserNameTitleFilter);
    }
    // Reached only after a break; getResourceName gives a name such as
    // package:id/servicesUserName, which the exception message ends with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
