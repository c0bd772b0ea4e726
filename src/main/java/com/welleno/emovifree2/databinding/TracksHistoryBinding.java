/*
 * Holds typed references to the views of the tracks_history layout, so callers reach each one
 * without looking it up by id. Both inflate overloads build the view tree and then hand its root
 * to bind. bind finds each required child by id, wraps the two included sub-layouts in their own
 * bindings, and passes everything to the private constructor. The root must be a
 * CoordinatorLayout, because bind casts it. If a required id is absent, bind stops at that id and
 * throws NullPointerException naming its resource.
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

/**
 * Instances are only created by bind, which rejects a missing view first, so every public field is
 * non-null once an instance exists.
 */
public final class TracksHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is a nested binding for an included layout, not a View, and the views inside it are
   * reached through its own fields.
   */
  @NonNull
  public final ToolbarBackSimpleBinding backTrackHistory;

  /**
   * Also a nested binding for an included layout, built by EmptyViewBinding.bind on the child
   * found under this id.
   */
  @NonNull
  public final EmptyViewBinding emptyTrackHistory;

  @NonNull
  public final FloatingActionMenu trackHistoryFabButton;

  @NonNull
  public final Button trackHistoryFilterSinceAdd;

  @NonNull
  public final TextView trackHistoryFilterSinceDate;

  @NonNull
  public final LinearLayout trackHistoryFilterSinceLayout;

  @NonNull
  public final TextView trackHistoryFilterSinceTitle;

  @NonNull
  public final Button trackHistoryFilterToAdd;

  @NonNull
  public final TextView trackHistoryFilterToDate;

  @NonNull
  public final LinearLayout trackHistoryFilterToLayout;

  @NonNull
  public final TextView trackHistoryFilterToTitle;

  @NonNull
  public final FloatingActionButton trackHistoryHelp;

  @NonNull
  public final FloatingActionButton trackHistoryLight;

  @NonNull
  public final CustomRecyclerView trackHistoryList;

  @NonNull
  public final LinearLayout trackHistoryMainLayout;

  @NonNull
  public final SwipeRefreshLayout trackHistoryRefreshLayout;

  /**
   * Fields are stored exactly as given, with no checks, because bind has already looked up and
   * null-checked every argument.
   */
  private TracksHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBackSimpleBinding backTrackHistory,
      @NonNull EmptyViewBinding emptyTrackHistory,
      @NonNull FloatingActionMenu trackHistoryFabButton,
      @NonNull Button trackHistoryFilterSinceAdd, @NonNull TextView trackHistoryFilterSinceDate,
      @NonNull LinearLayout trackHistoryFilterSinceLayout,
      @NonNull TextView trackHistoryFilterSinceTitle, @NonNull Button trackHistoryFilterToAdd,
      @NonNull TextView trackHistoryFilterToDate,
      @NonNull LinearLayout trackHistoryFilterToLayout,
      @NonNull TextView trackHistoryFilterToTitle, @NonNull FloatingActionButton trackHistoryHelp,
      @NonNull FloatingActionButton trackHistoryLight, @NonNull CustomRecyclerView trackHistoryList,
      @NonNull LinearLayout trackHistoryMainLayout,
      @NonNull SwipeRefreshLayout trackHistoryRefreshLayout) {
    this.rootView = rootView;
    this.backTrackHistory = backTrackHistory;
    this.emptyTrackHistory = emptyTrackHistory;
    this.trackHistoryFabButton = trackHistoryFabButton;
    this.trackHistoryFilterSinceAdd = trackHistoryFilterSinceAdd;
    this.trackHistoryFilterSinceDate = trackHistoryFilterSinceDate;
    this.trackHistoryFilterSinceLayout = trackHistoryFilterSinceLayout;
    this.trackHistoryFilterSinceTitle = trackHistoryFilterSinceTitle;
    this.trackHistoryFilterToAdd = trackHistoryFilterToAdd;
    this.trackHistoryFilterToDate = trackHistoryFilterToDate;
    this.trackHistoryFilterToLayout = trackHistoryFilterToLayout;
    this.trackHistoryFilterToTitle = trackHistoryFilterToTitle;
    this.trackHistoryHelp = trackHistoryHelp;
    this.trackHistoryLight = trackHistoryLight;
    this.trackHistoryList = trackHistoryList;
    this.trackHistoryMainLayout = trackHistoryMainLayout;
    this.trackHistoryRefreshLayout = trackHistoryRefreshLayout;
  }

  /**
   * The returned root is the whole inflated tree, which is the view to give to setContentView or
   * to add to a container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters have no container to resolve against, and nothing
   * gets attached.
   */
  @NonNull
  public static TracksHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TracksHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so both cases share one path.
    // When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.tracks_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so lookups are done on the same root either way.
    return bind(root);
  }

  @NonNull
  public static TracksHistoryBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so the code after the labeled block can name whichever
    // view was missing.
    int id;
    // Each lookup breaks out of this block on null, which skips the constructor call. Reaching the
    // code after the block therefore always means one required view was missing.
    missingId: {
      id = R.id.backTrackHistory;
      View backTrackHistory = ViewBindings.findChildViewById(rootView, id);
      if (backTrackHistory == null) {
        break missingId;
      }
      // Included layouts are bound in turn, and their own bind throws if one of their children is
      // missing.
      ToolbarBackSimpleBinding binding_backTrackHistory = ToolbarBackSimpleBinding.bind(backTrackHistory);

      id = R.id.emptyTrackHistory;
      View emptyTrackHistory = ViewBindings.findChildViewById(rootView, id);
      if (emptyTrackHistory == null) {
        break missingId;
      }
      EmptyViewBinding binding_emptyTrackHistory = EmptyViewBinding.bind(emptyTrackHistory);

      id = R.id.trackHistoryFabButton;
      // findChildViewById is generic in its return type, so this assignment performs a cast. A
      // view of another class under this id would give ClassCastException rather than the
      // missing-id error.
      FloatingActionMenu trackHistoryFabButton = ViewBindings.findChildViewById(rootView, id);
      if (trackHistoryFabButton == null) {
        break missingId;
      }

      id = R.id.trackHistoryFilterSinceAdd;
      Button trackHistoryFilterSinceAdd = ViewBindings.findChildViewById(rootView, id);
      if (trackHistoryFilterSinceAdd == null) {
        break missingId;
      }

      id = R.id.trackHistoryFilterSinceDate;
      TextView trackHistoryFilterSinceDate = ViewBindings.findChildViewById(rootView, id);
      if (trackHistoryFilterSinceDate == null) {
        break missingId;
      }

      id = R.id.trackHistoryFilterSinceLayout;
      LinearLayout trackHistoryFilterSinceLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackHistoryFilterSinceLayout == null) {
        break missingId;
      }

      id = R.id.trackHistoryFilterSinceTitle;
      TextView trackHistoryFilterSinceTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackHistoryFilterSinceTitle == null) {
        break missingId;
      }

      id = R.id.trackHistoryFilterToAdd;
      Button trackHistoryFilterToAdd = ViewBindings.findChildViewById(rootView, id);
      if (trackHistoryFilterToAdd == null) {
        break missingId;
      }

      id = R.id.trackHistoryFilterToDate;
      TextView trackHistoryFilterToDate = ViewBindings.findChildViewById(rootView, id);
      if (trackHistoryFilterToDate == null) {
        break missingId;
      }

      id = R.id.trackHistoryFilterToLayout;
      LinearLayout trackHistoryFilterToLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackHistoryFilterToLayout == null) {
        break missingId;
      }

      id = R.id.trackHistoryFilterToTitle;
      TextView trackHistoryFilterToTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackHistoryFilterToTitle == null) {
        break missingId;
      }

      id = R.id.trackHistoryHelp;
      FloatingActionButton trackHistoryHelp = ViewBindings.findChildViewById(rootView, id);
      if (trackHistoryHelp == null) {
        break missingId;
      }

      id = R.id.trackHistoryLight;
      FloatingActionButton trackHistoryLight = ViewBindings.findChildViewById(rootView, id);
      if (trackHistoryLight == null) {
        break missingId;
      }

      id = R.id.trackHistoryList;
      CustomRecyclerView trackHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (trackHistoryList == null) {
        break missingId;
      }

      id = R.id.trackHistoryMainLayout;
      LinearLayout trackHistoryMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackHistoryMainLayout == null) {
        break missingId;
      }

      id = R.id.trackHistoryRefreshLayout;
      SwipeRefreshLayout trackHistoryRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackHistoryRefreshLayout == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if bind is handed a root that is not a
      // CoordinatorLayout.
      return new TracksHistoryBinding((CoordinatorLayout) rootView, binding_backTrackHistory,
          binding_emptyTrackHistory, trackHistoryFabButton, trackHistoryFilterSinceAdd,
          trackHistoryFilterSinceDate, trackHistoryFilterSinceLayout, trackHistoryFilterSinceTitle,
          trackHistoryFilterToAdd, trackHistoryFilterToDate, trackHistoryFilterToLayout,
          trackHistoryFilterToTitle, trackHistoryHelp, trackHistoryLight, trackHistoryList,
          trackHistoryMainLayout, trackHistoryRefreshLayout);
    }
    // getResourceName turns the int id into its package:id/entry text, so the message names the
    // layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
