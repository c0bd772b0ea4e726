/*
 * Gives typed access to the notification_list layout: the CoordinatorLayout root, an AppBarLayout,
 * a CustomRecyclerView, a LinearLayout, a SwipeRefreshLayout, a floating action menu, three
 * floating action buttons, and two nested bindings, ToolbarBackSimpleBinding and EmptyViewBinding.
 * inflate builds the tree and hands its root to bind. bind takes notificationListLayout from the
 * root itself and finds the rest under it in a fixed order. It then either builds the instance or
 * throws at the first id that is absent.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class NotificationListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ToolbarBackSimpleBinding backNotificationList;

  @NonNull
  public final EmptyViewBinding emptyNotificationList;

  @NonNull
  public final FloatingActionMenu notificationListFabButton;

  @NonNull
  public final FloatingActionButton notificationListHelp;

  /**
   * Holds the same object as rootView; bind fills both from the root, so this is another name for
   * what getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout notificationListLayout;

  @NonNull
  public final FloatingActionButton notificationListLight;

  @NonNull
  public final CustomRecyclerView notificationListList;

  @NonNull
  public final LinearLayout notificationListMainLayout;

  @NonNull
  public final FloatingActionButton notificationListNew;

  @NonNull
  public final SwipeRefreshLayout notificationListRefreshLayout;

  private NotificationListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ToolbarBackSimpleBinding backNotificationList,
      @NonNull EmptyViewBinding emptyNotificationList,
      @NonNull FloatingActionMenu notificationListFabButton,
      @NonNull FloatingActionButton notificationListHelp,
      @NonNull CoordinatorLayout notificationListLayout,
      @NonNull FloatingActionButton notificationListLight,
      @NonNull CustomRecyclerView notificationListList,
      @NonNull LinearLayout notificationListMainLayout,
      @NonNull FloatingActionButton notificationListNew,
      @NonNull SwipeRefreshLayout notificationListRefreshLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backNotificationList = backNotificationList;
    this.emptyNotificationList = emptyNotificationList;
    this.notificationListFabButton = notificationListFabButton;
    this.notificationListHelp = notificationListHelp;
    this.notificationListLayout = notificationListLayout;
    this.notificationListLight = notificationListLight;
    this.notificationListList = notificationListList;
    this.notificationListMainLayout = notificationListMainLayout;
    this.notificationListNew = notificationListNew;
    this.notificationListRefreshLayout = notificationListRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root's layout params; addView below does the
    // attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The first id absent in this order is the one named: if backNotificationList and
      // notificationListNew are both missing, the block exits with id set to
      // R.id.backNotificationList and the views found so far are dropped.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backNotificationList;
      View backNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (backNotificationList == null) {
        break missingId;
      }
      ToolbarBackSimpleBinding binding_backNotificationList = ToolbarBackSimpleBinding.bind(backNotificationList);

      id = R.id.emptyNotificationList;
      View emptyNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotificationList == null) {
        break missingId;
      }
      // Both included views get their own bindings as soon as they are found, the toolbar first
      // and then the empty view.
      EmptyViewBinding binding_emptyNotificationList = EmptyViewBinding.bind(emptyNotificationList);

      id = R.id.notificationListFabButton;
      FloatingActionMenu notificationListFabButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationListFabButton == null) {
        break missingId;
      }

      id = R.id.notificationListHelp;
      FloatingActionButton notificationListHelp = ViewBindings.findChildViewById(rootView, id);
      if (notificationListHelp == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById searches only below the
      // view it is called on. The cast runs before the last five lookups, so a root of another
      // type throws ClassCastException here, even if notificationListLight or a later view is also
      // missing.
      CoordinatorLayout notificationListLayout = (CoordinatorLayout) rootView;

      id = R.id.notificationListLight;
      FloatingActionButton notificationListLight = ViewBindings.findChildViewById(rootView, id);
      if (notificationListLight == null) {
        break missingId;
      }

      id = R.id.notificationListList;
      CustomRecyclerView notificationListList = ViewBindings.findChildViewById(rootView, id);
      if (notificationListList == null) {
        break missingId;
      }

      id = R.id.notificationListMainLayout;
      LinearLayout notificationListMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationListMainLayout == null) {
        break missingId;
      }

      id = R.id.notificationListNew;
      FloatingActionButton notificationListNew = ViewBindings.findChildViewById(rootView, id);
      if (notificationListNew == null) {
        break missingId;
      }

      id = R.id.notificationListRefreshLayout;
      SwipeRefreshLayout notificationListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationListRefreshLayout == null) {
        break missingId;
      }

      // Casts the same root again for rootView, so both CoordinatorLayout fields point at one
      // object.
      return new NotificationListBinding((CoordinatorLayout) rootView, appBar,
          binding_backNotificationList, binding_emptyNotificationList, notificationListFabButton,
          notificationListHelp, notificationListLayout, notificationListLight, notificationListList,
          notificationListMainLayout, notificationListNew, notificationListRefreshLayout);
    }
    // Resolves the id kept from the failed step to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
