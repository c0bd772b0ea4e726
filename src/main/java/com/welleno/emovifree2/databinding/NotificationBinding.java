/*
 * Gives typed access to the notification layout: the CoordinatorLayout root, an AppBarLayout, a
 * ScrollView, two LinearLayouts, five TextViews, a floating action menu, three floating action
 * buttons and a nested ToolbarBackSimpleBinding. inflate builds the tree and passes its root to
 * bind. bind takes notificationLayout from the root itself and finds the other ids under the root
 * in a fixed order. It then either builds the instance or throws at the first id that is absent,
 * and rootView and notificationLayout end up as the same object.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;

public final class NotificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ToolbarBackSimpleBinding backNotification;

  @NonNull
  public final TextView notificationAsunto;

  @NonNull
  public final TextView notificationCal;

  @NonNull
  public final TextView notificationDescripcion;

  @NonNull
  public final FloatingActionMenu notificationFabButton;

  @NonNull
  public final FloatingActionButton notificationHelp;

  @NonNull
  public final TextView notificationHora;

  /**
   * Refers to the very same view as rootView, since bind fills both from the root, so getRoot and
   * this field can be used interchangeably.
   */
  @NonNull
  public final CoordinatorLayout notificationLayout;

  @NonNull
  public final FloatingActionButton notificationLight;

  @NonNull
  public final LinearLayout notificationMainLayout;

  @NonNull
  public final LinearLayout notificationMainLayout1;

  @NonNull
  public final TextView notificationOrigen;

  @NonNull
  public final FloatingActionButton notificationReply;

  @NonNull
  public final ScrollView scroll;

  /**
   * Private, and only bind calls it, after every lookup has found its view, so no field is null.
   */
  private NotificationBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ToolbarBackSimpleBinding backNotification,
      @NonNull TextView notificationAsunto, @NonNull TextView notificationCal,
      @NonNull TextView notificationDescripcion,
      @NonNull FloatingActionMenu notificationFabButton,
      @NonNull FloatingActionButton notificationHelp, @NonNull TextView notificationHora,
      @NonNull CoordinatorLayout notificationLayout,
      @NonNull FloatingActionButton notificationLight,
      @NonNull LinearLayout notificationMainLayout,
      @NonNull LinearLayout notificationMainLayout1, @NonNull TextView notificationOrigen,
      @NonNull FloatingActionButton notificationReply, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backNotification = backNotification;
    this.notificationAsunto = notificationAsunto;
    this.notificationCal = notificationCal;
    this.notificationDescripcion = notificationDescripcion;
    this.notificationFabButton = notificationFabButton;
    this.notificationHelp = notificationHelp;
    this.notificationHora = notificationHora;
    this.notificationLayout = notificationLayout;
    this.notificationLight = notificationLight;
    this.notificationMainLayout = notificationMainLayout;
    this.notificationMainLayout1 = notificationMainLayout1;
    this.notificationOrigen = notificationOrigen;
    this.notificationReply = notificationReply;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment goes through addView below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent id: if notificationCal and scroll
      // are both missing, the block exits with id set to R.id.notificationCal and that name is
      // reported.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backNotification;
      View backNotification = ViewBindings.findChildViewById(rootView, id);
      if (backNotification == null) {
        break missingId;
      }
      // The included toolbar gets its own binding right away, before the text views are looked up.
      ToolbarBackSimpleBinding binding_backNotification = ToolbarBackSimpleBinding.bind(backNotification);

      id = R.id.notificationAsunto;
      TextView notificationAsunto = ViewBindings.findChildViewById(rootView, id);
      if (notificationAsunto == null) {
        break missingId;
      }

      id = R.id.notificationCal;
      TextView notificationCal = ViewBindings.findChildViewById(rootView, id);
      if (notificationCal == null) {
        break missingId;
      }

      id = R.id.notificationDescripcion;
      TextView notificationDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescripcion == null) {
        break missingId;
      }

      id = R.id.notificationFabButton;
      FloatingActionMenu notificationFabButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationFabButton == null) {
        break missingId;
      }

      id = R.id.notificationHelp;
      FloatingActionButton notificationHelp = ViewBindings.findChildViewById(rootView, id);
      if (notificationHelp == null) {
        break missingId;
      }

      id = R.id.notificationHora;
      TextView notificationHora = ViewBindings.findChildViewById(rootView, id);
      if (notificationHora == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // view it is given. This cast sits before the last six lookups, so a root that is not a
      // CoordinatorLayout throws ClassCastException here, even when notificationLight or any later
      // view is also missing.
      CoordinatorLayout notificationLayout = (CoordinatorLayout) rootView;

      id = R.id.notificationLight;
      FloatingActionButton notificationLight = ViewBindings.findChildViewById(rootView, id);
      if (notificationLight == null) {
        break missingId;
      }

      id = R.id.notificationMainLayout;
      LinearLayout notificationMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationMainLayout == null) {
        break missingId;
      }

      id = R.id.notificationMainLayout1;
      LinearLayout notificationMainLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationMainLayout1 == null) {
        break missingId;
      }

      id = R.id.notificationOrigen;
      TextView notificationOrigen = ViewBindings.findChildViewById(rootView, id);
      if (notificationOrigen == null) {
        break missingId;
      }

      id = R.id.notificationReply;
      FloatingActionButton notificationReply = ViewBindings.findChildViewById(rootView, id);
      if (notificationReply == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Casts the same root again for the rootView field, so the two CoordinatorLayout fields
      // always refer to one object.
      return new NotificationBinding((CoordinatorLayout) rootView, appBar, binding_backNotification,
          notificationAsunto, notificationCal, notificationDescripcion, notificationFabButton,
          notificationHelp, notificationHora, notificationLayout, notificationLight,
          notificationMainLayout, notificationMainLayout1, notificationOrigen, notificationReply,
          scroll);
    }
    // Turns the int id left by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
