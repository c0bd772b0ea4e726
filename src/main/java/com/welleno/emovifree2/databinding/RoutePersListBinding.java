/*
 * Binds the views of the route_pers_list layout, which include a search box, a next button and two
 * selection labels, to typed final fields. Both inflate overloads build the tree and hand it to
 * bind, which can also be called on a tree that already exists. bind fetches each required child
 * in a fixed order and wraps the toolbar and empty-view children in their own bindings. The
 * instance is created only when every child is present; otherwise bind throws with the resource
 * name of the first one missing. getRoot gives back the root, cast to CoordinatorLayout.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.adapters.CustomRecyclerView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class RoutePersListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Kept as a generic View; no narrower type is applied when it is bound.
   */
  @NonNull
  public final View aboutLastTrackView;

  /**
   * Nested binding over the child with id backRoutePersList, created in bind once that child is
   * known to exist.
   */
  @NonNull
  public final ToolbarBackSimpleBinding backRoutePersList;

  /**
   * Nested binding over the child with id emptyRoutePersList, created the same way as the toolbar
   * binding.
   */
  @NonNull
  public final EmptyViewBinding emptyRoutePersList;

  @NonNull
  public final CustomRecyclerView routePersList;

  @NonNull
  public final FloatingActionMenu routePersListFabButton;

  @NonNull
  public final FloatingActionButton routePersListHelp;

  @NonNull
  public final FloatingActionButton routePersListLight;

  @NonNull
  public final LinearLayout routePersListMainLayout;

  @NonNull
  public final Button routePersListNext;

  @NonNull
  public final EditText routePersListSearchBox;

  @NonNull
  public final TextView routePersListSelectedInfo;

  @NonNull
  public final TextView routePersListSelectedTitle;

  /**
   * Private constructor reached only from bind, so no instance exists with a missing required
   * view; every field is final and assigned once.
   */
  private RoutePersListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View aboutLastTrackView, @NonNull ToolbarBackSimpleBinding backRoutePersList,
      @NonNull EmptyViewBinding emptyRoutePersList, @NonNull CustomRecyclerView routePersList,
      @NonNull FloatingActionMenu routePersListFabButton,
      @NonNull FloatingActionButton routePersListHelp,
      @NonNull FloatingActionButton routePersListLight,
      @NonNull LinearLayout routePersListMainLayout, @NonNull Button routePersListNext,
      @NonNull EditText routePersListSearchBox, @NonNull TextView routePersListSelectedInfo,
      @NonNull TextView routePersListSelectedTitle) {
    this.rootView = rootView;
    this.aboutLastTrackView = aboutLastTrackView;
    this.backRoutePersList = backRoutePersList;
    this.emptyRoutePersList = emptyRoutePersList;
    this.routePersList = routePersList;
    this.routePersListFabButton = routePersListFabButton;
    this.routePersListHelp = routePersListHelp;
    this.routePersListLight = routePersListLight;
    this.routePersListMainLayout = routePersListMainLayout;
    this.routePersListNext = routePersListNext;
    this.routePersListSearchBox = routePersListSearchBox;
    this.routePersListSelectedInfo = routePersListSelectedInfo;
    this.routePersListSelectedTitle = routePersListSelectedTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoutePersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoutePersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent only supplies layout params. Attaching
    // happens through addView, so attachToParent set to true with a null parent ends in a
    // NullPointerException.
    View root = inflater.inflate(R.layout.route_pers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoutePersListBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, the view's id goes into id, and a null result breaks out of this
    // labelled block. Control then skips the return and reaches the throw with id still holding
    // the first missing view, so later views are never checked.
    missingId: {
      id = R.id.aboutLastTrackView;
      // findChildViewById looks only among the root's children, and the result is typed by the
      // variable it is assigned to; a mismatched view type throws a ClassCastException.
      View aboutLastTrackView = ViewBindings.findChildViewById(rootView, id);
      if (aboutLastTrackView == null) {
        break missingId;
      }

      id = R.id.backRoutePersList;
      View backRoutePersList = ViewBindings.findChildViewById(rootView, id);
      if (backRoutePersList == null) {
        break missingId;
      }
      // Wrapping waits until after the null check so the nested bind gets a real view.
      ToolbarBackSimpleBinding binding_backRoutePersList = ToolbarBackSimpleBinding.bind(backRoutePersList);

      id = R.id.emptyRoutePersList;
      View emptyRoutePersList = ViewBindings.findChildViewById(rootView, id);
      if (emptyRoutePersList == null) {
        break missingId;
      }
      EmptyViewBinding binding_emptyRoutePersList = EmptyViewBinding.bind(emptyRoutePersList);

      id = R.id.routePersList;
      CustomRecyclerView routePersList = ViewBindings.findChildViewById(rootView, id);
      if (routePersList == null) {
        break missingId;
      }

      id = R.id.routePersListFabButton;
      FloatingActionMenu routePersListFabButton = ViewBindings.findChildViewById(rootView, id);
      if (routePersListFabButton == null) {
        break missingId;
      }

      id = R.id.routePersListHelp;
      FloatingActionButton routePersListHelp = ViewBindings.findChildViewById(rootView, id);
      if (routePersListHelp == null) {
        break missingId;
      }

      id = R.id.routePersListLight;
      FloatingActionButton routePersListLight = ViewBindings.findChildViewById(rootView, id);
      if (routePersListLight == null) {
        break missingId;
      }

      id = R.id.routePersListMainLayout;
      LinearLayout routePersListMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (routePersListMainLayout == null) {
        break missingId;
      }

      id = R.id.routePersListNext;
      Button routePersListNext = ViewBindings.findChildViewById(rootView, id);
      if (routePersListNext == null) {
        break missingId;
      }

      id = R.id.routePersListSearchBox;
      // Bound as an EditText; a view under this id that is not an EditText fails at this
      // assignment.
      EditText routePersListSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (routePersListSearchBox == null) {
        break missingId;
      }

      id = R.id.routePersListSelectedInfo;
      TextView routePersListSelectedInfo = ViewBindings.findChildViewById(rootView, id);
      if (routePersListSelectedInfo == null) {
        break missingId;
      }

      id = R.id.routePersListSelectedTitle;
      TextView routePersListSelectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (routePersListSelectedTitle == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws a ClassCastException.
      return new RoutePersListBinding((CoordinatorLayout) rootView, aboutLastTrackView,
          binding_backRoutePersList, binding_emptyRoutePersList, routePersList,
          routePersListFabButton, routePersListHelp, routePersListLight, routePersListMainLayout,
          routePersListNext, routePersListSearchBox, routePersListSelectedInfo,
          routePersListSelectedTitle);
    }
    // getResourceName turns the int id into a name such as package:id/routePersListNext, which
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
