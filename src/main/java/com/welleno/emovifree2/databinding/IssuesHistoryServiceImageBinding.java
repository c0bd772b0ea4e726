/*
 * Gives typed access to the issues_history_service_image screen, whose root is a
 * CoordinatorLayout. The screen has a back toolbar wrapped in a nested binding, an ImageView
 * inside a main LinearLayout, and a FloatingActionMenu with help and light buttons. Both inflate
 * overloads end in bind, which resolves the six children in order and throws naming the first
 * missing ID.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class IssuesHistoryServiceImageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This toolbar uses the same ID and nested binding type as the list screen above, so both
   * layouts include the same toolbar structure.
   */
  @NonNull
  public final ToolbarBackSimpleBinding backIssuesHistory;

  @NonNull
  public final ImageView issuesHistoryImage;

  @NonNull
  public final LinearLayout issuesHistoryImageMainLayout;

  @NonNull
  public final FloatingActionMenu issuesHistoryImageServiceFabButton;

  @NonNull
  public final FloatingActionButton issuesHistoryImageServiceHelp;

  @NonNull
  public final FloatingActionButton issuesHistoryImageServiceLight;

  /**
   * The constructor is private; only bind creates instances, after every lookup has succeeded.
   */
  private IssuesHistoryServiceImageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBackSimpleBinding backIssuesHistory, @NonNull ImageView issuesHistoryImage,
      @NonNull LinearLayout issuesHistoryImageMainLayout,
      @NonNull FloatingActionMenu issuesHistoryImageServiceFabButton,
      @NonNull FloatingActionButton issuesHistoryImageServiceHelp,
      @NonNull FloatingActionButton issuesHistoryImageServiceLight) {
    this.rootView = rootView;
    this.backIssuesHistory = backIssuesHistory;
    this.issuesHistoryImage = issuesHistoryImage;
    this.issuesHistoryImageMainLayout = issuesHistoryImageMainLayout;
    this.issuesHistoryImageServiceFabButton = issuesHistoryImageServiceFabButton;
    this.issuesHistoryImageServiceHelp = issuesHistoryImageServiceHelp;
    this.issuesHistoryImageServiceLight = issuesHistoryImageServiceLight;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssuesHistoryServiceImageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and does not attach, so the returned root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssuesHistoryServiceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.issues_history_service_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssuesHistoryServiceImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Suppose backIssuesHistory and issuesHistoryImage are found but issuesHistoryImageMainLayout
    // is not. Then id equals R.id.issuesHistoryImageMainLayout at the break, and the three FAB
    // lookups are skipped.
    missingId: {
      id = R.id.backIssuesHistory;
      View backIssuesHistory = ViewBindings.findChildViewById(rootView, id);
      if (backIssuesHistory == null) {
        break missingId;
      }
      // ToolbarBackSimpleBinding.bind builds the nested binding. An exception thrown there leaves
      // this method before the image lookup.
      ToolbarBackSimpleBinding binding_backIssuesHistory = ToolbarBackSimpleBinding.bind(backIssuesHistory);

      id = R.id.issuesHistoryImage;
      ImageView issuesHistoryImage = ViewBindings.findChildViewById(rootView, id);
      if (issuesHistoryImage == null) {
        break missingId;
      }

      id = R.id.issuesHistoryImageMainLayout;
      LinearLayout issuesHistoryImageMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuesHistoryImageMainLayout == null) {
        break missingId;
      }

      id = R.id.issuesHistoryImageServiceFabButton;
      // The assignment type must match the view's class under this ID; a mismatch throws
      // ClassCastException here.
      FloatingActionMenu issuesHistoryImageServiceFabButton = ViewBindings.findChildViewById(rootView, id);
      if (issuesHistoryImageServiceFabButton == null) {
        break missingId;
      }

      id = R.id.issuesHistoryImageServiceHelp;
      FloatingActionButton issuesHistoryImageServiceHelp = ViewBindings.findChildViewById(rootView, id);
      if (issuesHistoryImageServiceHelp == null) {
        break missingId;
      }

      id = R.id.issuesHistoryImageServiceLight;
      FloatingActionButton issuesHistoryImageServiceLight = ViewBindings.findChildViewById(rootView, id);
      if (issuesHistoryImageServiceLight == null) {
        break missingId;
      }

      // This is reached only after all six lookups pass. The root passed to bind must be a
      // CoordinatorLayout for the cast.
      return new IssuesHistoryServiceImageBinding((CoordinatorLayout) rootView,
          binding_backIssuesHistory, issuesHistoryImage, issuesHistoryImageMainLayout,
          issuesHistoryImageServiceFabButton, issuesHistoryImageServiceHelp,
          issuesHistoryImageServiceLight);
    }
    // Reports the ID that broke out of the block, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
