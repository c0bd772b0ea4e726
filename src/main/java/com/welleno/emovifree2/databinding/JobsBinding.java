/*
 * Gathers the views of the jobs layout, rooted in a CoordinatorLayout, into final fields. Besides
 * plain views, it wraps the subtrees under backJobs and emptyJobs in their own binding classes.
 * The inflate methods pass the inflated root to bind. bind finds each id in order and hands the
 * two subtree roots to their bind methods. It builds the binding only when every lookup succeeds
 * and otherwise throws, naming the first missing id.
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

public final class JobsBinding implements ViewBinding {
  /**
   * Private root, typed as CoordinatorLayout because bind casts the root to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a whole binding for the subtree under backJobs, not a single view, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final ToolbarBackSimpleBinding backJobs;

  /**
   * Likewise wraps the subtree under emptyJobs in its own binding.
   */
  @NonNull
  public final EmptyViewBinding emptyJobs;

  /**
   * A FloatingActionMenu from the com.github.clans.fab library; jobsHelp and jobsLight are buttons
   * from the same library.
   */
  @NonNull
  public final FloatingActionMenu jobsFabButton;

  @NonNull
  public final FloatingActionButton jobsHelp;

  @NonNull
  public final FloatingActionButton jobsLight;

  @NonNull
  public final CustomRecyclerView jobsList;

  @NonNull
  public final LinearLayout jobsMainLayout;

  @NonNull
  public final SwipeRefreshLayout jobsRefreshLayout;

  private JobsBinding(@NonNull CoordinatorLayout rootView, @NonNull ToolbarBackSimpleBinding backJobs,
      @NonNull EmptyViewBinding emptyJobs, @NonNull FloatingActionMenu jobsFabButton,
      @NonNull FloatingActionButton jobsHelp, @NonNull FloatingActionButton jobsLight,
      @NonNull CustomRecyclerView jobsList, @NonNull LinearLayout jobsMainLayout,
      @NonNull SwipeRefreshLayout jobsRefreshLayout) {
    this.rootView = rootView;
    this.backJobs = backJobs;
    this.emptyJobs = emptyJobs;
    this.jobsFabButton = jobsFabButton;
    this.jobsHelp = jobsHelp;
    this.jobsLight = jobsLight;
    this.jobsList = jobsList;
    this.jobsMainLayout = jobsMainLayout;
    this.jobsRefreshLayout = jobsRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters. addView attaches the root when attachToParent is
    // true, and throws if that flag is true while the parent is null.
    View root = inflater.inflate(R.layout.jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.backJobs;
      // Looked up as a plain View because only its subtree is needed, and the next line hands it
      // to ToolbarBackSimpleBinding.bind.
      View backJobs = ViewBindings.findChildViewById(rootView, id);
      if (backJobs == null) {
        break missingId;
      }
      // Nothing here catches a failure from the nested bind. Any exception it throws propagates
      // before the remaining ids are checked.
      ToolbarBackSimpleBinding binding_backJobs = ToolbarBackSimpleBinding.bind(backJobs);

      id = R.id.emptyJobs;
      View emptyJobs = ViewBindings.findChildViewById(rootView, id);
      if (emptyJobs == null) {
        break missingId;
      }
      // Same pattern for emptyJobs: it must be present and its subtree must bind before
      // jobsFabButton is looked up.
      EmptyViewBinding binding_emptyJobs = EmptyViewBinding.bind(emptyJobs);

      id = R.id.jobsFabButton;
      FloatingActionMenu jobsFabButton = ViewBindings.findChildViewById(rootView, id);
      if (jobsFabButton == null) {
        break missingId;
      }

      id = R.id.jobsHelp;
      FloatingActionButton jobsHelp = ViewBindings.findChildViewById(rootView, id);
      if (jobsHelp == null) {
        break missingId;
      }

      id = R.id.jobsLight;
      FloatingActionButton jobsLight = ViewBindings.findChildViewById(rootView, id);
      if (jobsLight == null) {
        break missingId;
      }

      id = R.id.jobsList;
      CustomRecyclerView jobsList = ViewBindings.findChildViewById(rootView, id);
      if (jobsList == null) {
        break missingId;
      }

      id = R.id.jobsMainLayout;
      LinearLayout jobsMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobsMainLayout == null) {
        break missingId;
      }

      id = R.id.jobsRefreshLayout;
      SwipeRefreshLayout jobsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobsRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups and both nested binds succeed. The cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      return new JobsBinding((CoordinatorLayout) rootView, binding_backJobs, binding_emptyJobs,
          jobsFabButton, jobsHelp, jobsLight, jobsList, jobsMainLayout, jobsRefreshLayout);
    }
    // For example, if backJobs and emptyJobs bind but jobsList is absent, id holds R.id.jobsList
    // here, and the message names it even if later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
