/*
 * Binds the views of the route_list layout to typed, final fields so callers reach each child
 * without doing their own lookups. Callers get an instance from inflate, which inflates the layout
 * and hands the root to bind, or they call bind on a view already inflated from that layout. bind
 * looks up all twelve child ids in a fixed order and wraps the two included sub-layouts in their
 * own binding types. It builds the object only when every lookup succeeds; otherwise it throws,
 * naming the first id it could not find.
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

public final class RouteListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View aboutLastTrackView;

  /**
   * This holds a nested binding for an included toolbar layout rather than a raw view, so the
   * toolbar's children are reached through this object's own fields.
   */
  @NonNull
  public final ToolbarBackSimpleBinding backRouteList;

  @NonNull
  public final EmptyViewBinding emptyRouteList;

  @NonNull
  public final CustomRecyclerView routeList;

  @NonNull
  public final FloatingActionMenu routeListFabButton;

  @NonNull
  public final FloatingActionButton routeListHelp;

  @NonNull
  public final FloatingActionButton routeListLight;

  @NonNull
  public final LinearLayout routeListMainLayout;

  @NonNull
  public final FloatingActionButton routeListPrevious;

  @NonNull
  public final FloatingActionButton routeListProximos;

  @NonNull
  public final SwipeRefreshLayout routeListRefreshLayout;

  @NonNull
  public final TextView routeOtherListMainsDate;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found and is non-null.
   */
  private RouteListBinding(@NonNull CoordinatorLayout rootView, @NonNull View aboutLastTrackView,
      @NonNull ToolbarBackSimpleBinding backRouteList, @NonNull EmptyViewBinding emptyRouteList,
      @NonNull CustomRecyclerView routeList, @NonNull FloatingActionMenu routeListFabButton,
      @NonNull FloatingActionButton routeListHelp, @NonNull FloatingActionButton routeListLight,
      @NonNull LinearLayout routeListMainLayout, @NonNull FloatingActionButton routeListPrevious,
      @NonNull FloatingActionButton routeListProximos,
      @NonNull SwipeRefreshLayout routeListRefreshLayout,
      @NonNull TextView routeOtherListMainsDate) {
    this.rootView = rootView;
    this.aboutLastTrackView = aboutLastTrackView;
    this.backRouteList = backRouteList;
    this.emptyRouteList = emptyRouteList;
    this.routeList = routeList;
    this.routeListFabButton = routeListFabButton;
    this.routeListHelp = routeListHelp;
    this.routeListLight = routeListLight;
    this.routeListMainLayout = routeListMainLayout;
    this.routeListPrevious = routeListPrevious;
    this.routeListProximos = routeListProximos;
    this.routeListRefreshLayout = routeListRefreshLayout;
    this.routeOtherListMainsDate = routeOtherListMainsDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * This delegates with no parent and no attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static RouteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, and the view is added to the parent by hand
    // afterward. This way bind always receives the layout's own root, not the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.route_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteListBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id that
    // failed, which the error message needs.
    int id;
    // Every failed lookup breaks out of this block, and its only other exit is the return at its
    // end. For example, if routeListHelp is absent, the lookups from aboutLastTrackView through
    // routeListFabButton succeed, the block breaks at routeListHelp, and the remaining lookups
    // never run.
    missingId: {
      id = R.id.aboutLastTrackView;
      View aboutLastTrackView = ViewBindings.findChildViewById(rootView, id);
      if (aboutLastTrackView == null) {
        break missingId;
      }

      id = R.id.backRouteList;
      View backRouteList = ViewBindings.findChildViewById(rootView, id);
      if (backRouteList == null) {
        break missingId;
      }
      // The included view is bound as a whole, so a child missing inside the include makes this
      // nested bind throw before the outer lookups finish.
      ToolbarBackSimpleBinding binding_backRouteList = ToolbarBackSimpleBinding.bind(backRouteList);

      id = R.id.emptyRouteList;
      View emptyRouteList = ViewBindings.findChildViewById(rootView, id);
      if (emptyRouteList == null) {
        break missingId;
      }
      EmptyViewBinding binding_emptyRouteList = EmptyViewBinding.bind(emptyRouteList);

      id = R.id.routeList;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class carrying this id fails there with ClassCastException.
      CustomRecyclerView routeList = ViewBindings.findChildViewById(rootView, id);
      if (routeList == null) {
        break missingId;
      }

      id = R.id.routeListFabButton;
      FloatingActionMenu routeListFabButton = ViewBindings.findChildViewById(rootView, id);
      if (routeListFabButton == null) {
        break missingId;
      }

      id = R.id.routeListHelp;
      FloatingActionButton routeListHelp = ViewBindings.findChildViewById(rootView, id);
      if (routeListHelp == null) {
        break missingId;
      }

      id = R.id.routeListLight;
      FloatingActionButton routeListLight = ViewBindings.findChildViewById(rootView, id);
      if (routeListLight == null) {
        break missingId;
      }

      id = R.id.routeListMainLayout;
      LinearLayout routeListMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeListMainLayout == null) {
        break missingId;
      }

      id = R.id.routeListPrevious;
      FloatingActionButton routeListPrevious = ViewBindings.findChildViewById(rootView, id);
      if (routeListPrevious == null) {
        break missingId;
      }

      id = R.id.routeListProximos;
      FloatingActionButton routeListProximos = ViewBindings.findChildViewById(rootView, id);
      if (routeListProximos == null) {
        break missingId;
      }

      id = R.id.routeListRefreshLayout;
      SwipeRefreshLayout routeListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.routeOtherListMainsDate;
      TextView routeOtherListMainsDate = ViewBindings.findChildViewById(rootView, id);
      if (routeOtherListMainsDate == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout, or this cast throws even when every child was
      // found.
      return new RouteListBinding((CoordinatorLayout) rootView, aboutLastTrackView,
          binding_backRouteList, binding_emptyRouteList, routeList, routeListFabButton,
          routeListHelp, routeListLight, routeListMainLayout, routeListPrevious, routeListProximos,
          routeListRefreshLayout, routeOtherListMainsDate);
    }
    // The numeric id is turned back into its full resource name so the exception names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
