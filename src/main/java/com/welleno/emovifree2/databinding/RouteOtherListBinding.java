/*
 * Binds the views of the route_other_list layout to typed final fields so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind, and
 * bind can also be called directly on a tree that was inflated elsewhere. bind looks up each
 * required child in a fixed order, wraps two of them in nested bindings, and builds the instance
 * only when all of them are found. If any is absent, it throws an exception that names the first
 * missing id. getRoot then returns the CoordinatorLayout that the tree's top view was cast to.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class RouteOtherListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Held as a plain View, so a caller that needs a narrower type must cast it.
   */
  @NonNull
  public final View aboutLastTrackView;

  /**
   * Nested binding built by bind from the child with id backRouteOtherList, giving typed access to
   * that subtree's own views.
   */
  @NonNull
  public final ToolbarBackSimpleBinding backRouteOtherList;

  @NonNull
  public final EmptyViewBinding emptyRouteOtherList;

  @NonNull
  public final CustomRecyclerView routeOtherList;

  @NonNull
  public final FloatingActionMenu routeOtherListFabButton;

  @NonNull
  public final FloatingActionButton routeOtherListHelp;

  @NonNull
  public final FloatingActionButton routeOtherListLight;

  @NonNull
  public final LinearLayout routeOtherListMainLayout;

  @NonNull
  public final TextView routeOtherListMainsDate;

  @NonNull
  public final SwipeRefreshLayout routeOtherListRefreshLayout;

  /**
   * Private, so instances come only from bind, after every view has been found; each field is
   * final and set once here.
   */
  private RouteOtherListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View aboutLastTrackView, @NonNull ToolbarBackSimpleBinding backRouteOtherList,
      @NonNull EmptyViewBinding emptyRouteOtherList, @NonNull CustomRecyclerView routeOtherList,
      @NonNull FloatingActionMenu routeOtherListFabButton,
      @NonNull FloatingActionButton routeOtherListHelp,
      @NonNull FloatingActionButton routeOtherListLight,
      @NonNull LinearLayout routeOtherListMainLayout, @NonNull TextView routeOtherListMainsDate,
      @NonNull SwipeRefreshLayout routeOtherListRefreshLayout) {
    this.rootView = rootView;
    this.aboutLastTrackView = aboutLastTrackView;
    this.backRouteOtherList = backRouteOtherList;
    this.emptyRouteOtherList = emptyRouteOtherList;
    this.routeOtherList = routeOtherList;
    this.routeOtherListFabButton = routeOtherListFabButton;
    this.routeOtherListHelp = routeOtherListHelp;
    this.routeOtherListLight = routeOtherListLight;
    this.routeOtherListMainLayout = routeOtherListMainLayout;
    this.routeOtherListMainsDate = routeOtherListMainsDate;
    this.routeOtherListRefreshLayout = routeOtherListRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteOtherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteOtherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always left to addView below, so a caller asking to attach must pass a non-null parent or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.route_other_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteOtherListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, then breaks out of this labelled block on null. After a
    // break, id names the first absent view and the return inside is skipped, so only that view is
    // reported.
    missingId: {
      id = R.id.aboutLastTrackView;
      // findChildViewById searches the root's children, not the root itself; a found view of the
      // wrong type fails with a ClassCastException at the typed assignments.
      View aboutLastTrackView = ViewBindings.findChildViewById(rootView, id);
      if (aboutLastTrackView == null) {
        break missingId;
      }

      id = R.id.backRouteOtherList;
      View backRouteOtherList = ViewBindings.findChildViewById(rootView, id);
      if (backRouteOtherList == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives null.
      ToolbarBackSimpleBinding binding_backRouteOtherList = ToolbarBackSimpleBinding.bind(backRouteOtherList);

      id = R.id.emptyRouteOtherList;
      View emptyRouteOtherList = ViewBindings.findChildViewById(rootView, id);
      if (emptyRouteOtherList == null) {
        break missingId;
      }
      EmptyViewBinding binding_emptyRouteOtherList = EmptyViewBinding.bind(emptyRouteOtherList);

      id = R.id.routeOtherList;
      CustomRecyclerView routeOtherList = ViewBindings.findChildViewById(rootView, id);
      if (routeOtherList == null) {
        break missingId;
      }

      id = R.id.routeOtherListFabButton;
      FloatingActionMenu routeOtherListFabButton = ViewBindings.findChildViewById(rootView, id);
      if (routeOtherListFabButton == null) {
        break missingId;
      }

      id = R.id.routeOtherListHelp;
      FloatingActionButton routeOtherListHelp = ViewBindings.findChildViewById(rootView, id);
      if (routeOtherListHelp == null) {
        break missingId;
      }

      id = R.id.routeOtherListLight;
      FloatingActionButton routeOtherListLight = ViewBindings.findChildViewById(rootView, id);
      if (routeOtherListLight == null) {
        break missingId;
      }

      id = R.id.routeOtherListMainLayout;
      LinearLayout routeOtherListMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeOtherListMainLayout == null) {
        break missingId;
      }

      id = R.id.routeOtherListMainsDate;
      TextView routeOtherListMainsDate = ViewBindings.findChildViewById(rootView, id);
      if (routeOtherListMainsDate == null) {
        break missingId;
      }

      id = R.id.routeOtherListRefreshLayout;
      SwipeRefreshLayout routeOtherListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeOtherListRefreshLayout == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the top view is not a CoordinatorLayout.
      return new RouteOtherListBinding((CoordinatorLayout) rootView, aboutLastTrackView,
          binding_backRouteOtherList, binding_emptyRouteOtherList, routeOtherList,
          routeOtherListFabButton, routeOtherListHelp, routeOtherListLight, routeOtherListMainLayout,
          routeOtherListMainsDate, routeOtherListRefreshLayout);
    }
    // Reached only through a break; getResourceName yields a name such as
    // package:id/routeOtherList, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
