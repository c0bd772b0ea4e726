/*
 * Gives typed access to the views of the round_alerts_service layout. The inflate methods create
 * the tree and pass it to bind, which searches for each required child by id in a fixed order and
 * wraps the included back toolbar in a ToolbarBackSimpleBinding. An instance is created only when
 * every view is found; otherwise the first missing id is resolved to its resource name and thrown
 * inside a NullPointerException. The resulting fields all point into the one tree returned by
 * getRoot.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

/**
 * Construction is private, so bind is the only way to obtain an instance with its view references.
 */
public final class RoundAlertsServiceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Wraps the included toolbar in its own binding instead of exposing it as a bare view.
   */
  @NonNull
  public final ToolbarBackSimpleBinding backRoundAlertServices;

  @NonNull
  public final Button roundAlertsServiceAlarms;

  @NonNull
  public final FloatingActionMenu roundAlertsServiceFabButton;

  @NonNull
  public final FloatingActionButton roundAlertsServiceHelp;

  @NonNull
  public final Button roundAlertsServiceIssues;

  @NonNull
  public final FloatingActionButton roundAlertsServiceLight;

  @NonNull
  public final ImageView roundAlertsServiceLogo;

  @NonNull
  public final LinearLayout roundAlertsServiceMainLayout;

  @NonNull
  public final TextView roundAlertsServiceTitle;

  /**
   * Called only from bind once every lookup has returned a view, which keeps each non-null field
   * promise. It does no validation itself.
   */
  private RoundAlertsServiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBackSimpleBinding backRoundAlertServices,
      @NonNull Button roundAlertsServiceAlarms,
      @NonNull FloatingActionMenu roundAlertsServiceFabButton,
      @NonNull FloatingActionButton roundAlertsServiceHelp,
      @NonNull Button roundAlertsServiceIssues,
      @NonNull FloatingActionButton roundAlertsServiceLight,
      @NonNull ImageView roundAlertsServiceLogo,
      @NonNull LinearLayout roundAlertsServiceMainLayout,
      @NonNull TextView roundAlertsServiceTitle) {
    this.rootView = rootView;
    this.backRoundAlertServices = backRoundAlertServices;
    this.roundAlertsServiceAlarms = roundAlertsServiceAlarms;
    this.roundAlertsServiceFabButton = roundAlertsServiceFabButton;
    this.roundAlertsServiceHelp = roundAlertsServiceHelp;
    this.roundAlertsServiceIssues = roundAlertsServiceIssues;
    this.roundAlertsServiceLight = roundAlertsServiceLight;
    this.roundAlertsServiceLogo = roundAlertsServiceLogo;
    this.roundAlertsServiceMainLayout = roundAlertsServiceMainLayout;
    this.roundAlertsServiceTitle = roundAlertsServiceTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container.
   */
  @NonNull
  public static RoundAlertsServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent during inflation, while keeping attachToRoot false, lets the root receive
   * layout params built for that parent. The root is attached manually only when attachToParent is
   * true, which needs a non-null parent. If bind then throws, the root may already have been
   * added.
   */
  @NonNull
  public static RoundAlertsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.round_alerts_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree with matching ids, not only one from inflate. The root must be a
   * CoordinatorLayout, or the cast in the return throws ClassCastException after all lookups have
   * passed.
   */
  @NonNull
  public static RoundAlertsServiceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id.
    int id;
    // A failed lookup breaks out here and skips the return, leaving id set to the view that was
    // not found.
    missingId: {
      id = R.id.backRoundAlertServices;
      View backRoundAlertServices = ViewBindings.findChildViewById(rootView, id);
      if (backRoundAlertServices == null) {
        break missingId;
      }
      // ToolbarBackSimpleBinding.bind checks the included subtree itself and may throw for one of
      // its own ids, so a fault inside the toolbar surfaces before any later view here is looked
      // up.
      ToolbarBackSimpleBinding binding_backRoundAlertServices = ToolbarBackSimpleBinding.bind(backRoundAlertServices);

      id = R.id.roundAlertsServiceAlarms;
      Button roundAlertsServiceAlarms = ViewBindings.findChildViewById(rootView, id);
      if (roundAlertsServiceAlarms == null) {
        break missingId;
      }

      id = R.id.roundAlertsServiceFabButton;
      FloatingActionMenu roundAlertsServiceFabButton = ViewBindings.findChildViewById(rootView, id);
      if (roundAlertsServiceFabButton == null) {
        break missingId;
      }

      id = R.id.roundAlertsServiceHelp;
      FloatingActionButton roundAlertsServiceHelp = ViewBindings.findChildViewById(rootView, id);
      if (roundAlertsServiceHelp == null) {
        break missingId;
      }

      id = R.id.roundAlertsServiceIssues;
      Button roundAlertsServiceIssues = ViewBindings.findChildViewById(rootView, id);
      if (roundAlertsServiceIssues == null) {
        break missingId;
      }

      id = R.id.roundAlertsServiceLight;
      FloatingActionButton roundAlertsServiceLight = ViewBindings.findChildViewById(rootView, id);
      if (roundAlertsServiceLight == null) {
        break missingId;
      }

      id = R.id.roundAlertsServiceLogo;
      ImageView roundAlertsServiceLogo = ViewBindings.findChildViewById(rootView, id);
      if (roundAlertsServiceLogo == null) {
        break missingId;
      }

      id = R.id.roundAlertsServiceMainLayout;
      LinearLayout roundAlertsServiceMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundAlertsServiceMainLayout == null) {
        break missingId;
      }

      id = R.id.roundAlertsServiceTitle;
      TextView roundAlertsServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (roundAlertsServiceTitle == null) {
        break missingId;
      }

      // Runs only after the toolbar bind and every lookup above have succeeded. The root is cast
      // to fill rootView.
      return new RoundAlertsServiceBinding((CoordinatorLayout) rootView,
          binding_backRoundAlertServices, roundAlertsServiceAlarms, roundAlertsServiceFabButton,
          roundAlertsServiceHelp, roundAlertsServiceIssues, roundAlertsServiceLight, roundAlertsServiceLogo,
          roundAlertsServiceMainLayout, roundAlertsServiceTitle);
    }
    // For example, yields "com.welleno.emovifree2:id/roundAlertsServiceLogo" if the logo is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with both roundAlertsServiceIssues and roundAlertsServiceTitle absent, Issues
    // is checked first, so the message ends in ":id/roundAlertsServiceIssues" and Title is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
