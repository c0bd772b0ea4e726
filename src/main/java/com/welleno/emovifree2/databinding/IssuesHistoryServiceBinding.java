/*
 * Gives typed access to the issues_history_service screen, whose root is a CoordinatorLayout. The
 * root holds a back toolbar and an empty-state view, each wrapped in its own nested binding. It
 * also holds since and to filter views, each made of a LinearLayout, two TextViews and a Button,
 * plus a FloatingActionMenu with help and light buttons and a list inside a SwipeRefreshLayout.
 * Both inflate overloads funnel into bind, which resolves all sixteen children in a fixed order
 * and throws on the first one it cannot find. A built instance therefore has every plain view
 * field checked non-null.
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

public final class IssuesHistoryServiceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is a nested binding rather than a View. The included toolbar's own children are reached
   * through it, not through this class.
   */
  @NonNull
  public final ToolbarBackSimpleBinding backIssuesHistory;

  /**
   * Likewise, this nested binding wraps the included empty-state layout; its inner views are
   * reached through it.
   */
  @NonNull
  public final EmptyViewBinding emptyIssuesHistory;

  @NonNull
  public final Button issuesHistoryFilterSinceAdd;

  @NonNull
  public final TextView issuesHistoryFilterSinceDate;

  @NonNull
  public final LinearLayout issuesHistoryFilterSinceLayout;

  @NonNull
  public final TextView issuesHistoryFilterSinceTitle;

  @NonNull
  public final Button issuesHistoryFilterToAdd;

  @NonNull
  public final TextView issuesHistoryFilterToDate;

  @NonNull
  public final LinearLayout issuesHistoryFilterToLayout;

  @NonNull
  public final TextView issuesHistoryFilterToTitle;

  @NonNull
  public final LinearLayout issuesHistoryMainLayout;

  @NonNull
  public final FloatingActionMenu issuesHistoryServiceFabButton;

  @NonNull
  public final FloatingActionButton issuesHistoryServiceHelp;

  @NonNull
  public final FloatingActionButton issuesHistoryServiceLight;

  /**
   * Typed as the app's CustomRecyclerView. The view carrying this ID must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView issuesHistoryServiceList;

  /**
   * This SwipeRefreshLayout is looked up separately from the list, so both must carry their own
   * IDs in the layout.
   */
  @NonNull
  public final SwipeRefreshLayout issuesHistoryServiceRefreshLayout;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * each view and built both nested bindings.
   */
  private IssuesHistoryServiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBackSimpleBinding backIssuesHistory,
      @NonNull EmptyViewBinding emptyIssuesHistory, @NonNull Button issuesHistoryFilterSinceAdd,
      @NonNull TextView issuesHistoryFilterSinceDate,
      @NonNull LinearLayout issuesHistoryFilterSinceLayout,
      @NonNull TextView issuesHistoryFilterSinceTitle, @NonNull Button issuesHistoryFilterToAdd,
      @NonNull TextView issuesHistoryFilterToDate,
      @NonNull LinearLayout issuesHistoryFilterToLayout,
      @NonNull TextView issuesHistoryFilterToTitle, @NonNull LinearLayout issuesHistoryMainLayout,
      @NonNull FloatingActionMenu issuesHistoryServiceFabButton,
      @NonNull FloatingActionButton issuesHistoryServiceHelp,
      @NonNull FloatingActionButton issuesHistoryServiceLight,
      @NonNull CustomRecyclerView issuesHistoryServiceList,
      @NonNull SwipeRefreshLayout issuesHistoryServiceRefreshLayout) {
    this.rootView = rootView;
    this.backIssuesHistory = backIssuesHistory;
    this.emptyIssuesHistory = emptyIssuesHistory;
    this.issuesHistoryFilterSinceAdd = issuesHistoryFilterSinceAdd;
    this.issuesHistoryFilterSinceDate = issuesHistoryFilterSinceDate;
    this.issuesHistoryFilterSinceLayout = issuesHistoryFilterSinceLayout;
    this.issuesHistoryFilterSinceTitle = issuesHistoryFilterSinceTitle;
    this.issuesHistoryFilterToAdd = issuesHistoryFilterToAdd;
    this.issuesHistoryFilterToDate = issuesHistoryFilterToDate;
    this.issuesHistoryFilterToLayout = issuesHistoryFilterToLayout;
    this.issuesHistoryFilterToTitle = issuesHistoryFilterToTitle;
    this.issuesHistoryMainLayout = issuesHistoryMainLayout;
    this.issuesHistoryServiceFabButton = issuesHistoryServiceFabButton;
    this.issuesHistoryServiceHelp = issuesHistoryServiceHelp;
    this.issuesHistoryServiceLight = issuesHistoryServiceLight;
    this.issuesHistoryServiceList = issuesHistoryServiceList;
    this.issuesHistoryServiceRefreshLayout = issuesHistoryServiceRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssuesHistoryServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssuesHistoryServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens through addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.issues_history_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssuesHistoryServiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Lookups run top to bottom. If, say, the two nested layouts and issuesHistoryFilterSinceAdd
    // are found but issuesHistoryFilterSinceDate is not, id holds
    // R.id.issuesHistoryFilterSinceDate at the break. That ID is what gets reported, and the
    // remaining twelve lookups never run.
    missingId: {
      id = R.id.backIssuesHistory;
      // Included layouts are fetched as plain Views first. Only after the null check is the view
      // handed to the nested binding.
      View backIssuesHistory = ViewBindings.findChildViewById(rootView, id);
      if (backIssuesHistory == null) {
        break missingId;
      }
      // ToolbarBackSimpleBinding.bind builds the nested binding from the found view. Anything it
      // throws propagates out of this method before any later lookup runs.
      ToolbarBackSimpleBinding binding_backIssuesHistory = ToolbarBackSimpleBinding.bind(backIssuesHistory);

      id = R.id.emptyIssuesHistory;
      View emptyIssuesHistory = ViewBindings.findChildViewById(rootView, id);
      if (emptyIssuesHistory == null) {
        break missingId;
      }
      // EmptyViewBinding.bind wraps the empty-state view in the same way. A failure inside it also
      // stops this method before the filter lookups.
      EmptyViewBinding binding_emptyIssuesHistory = EmptyViewBinding.bind(emptyIssuesHistory);

      id = R.id.issuesHistoryFilterSinceAdd;
      Button issuesHistoryFilterSinceAdd = ViewBindings.findChildViewById(rootView, id);
      if (issuesHistoryFilterSinceAdd == null) {
        break missingId;
      }

      id = R.id.issuesHistoryFilterSinceDate;
      TextView issuesHistoryFilterSinceDate = ViewBindings.findChildViewById(rootView, id);
      if (issuesHistoryFilterSinceDate == null) {
        break missingId;
      }

      id = R.id.issuesHistoryFilterSinceLayout;
      LinearLayout issuesHistoryFilterSinceLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuesHistoryFilterSinceLayout == null) {
        break missingId;
      }

      id = R.id.issuesHistoryFilterSinceTitle;
      TextView issuesHistoryFilterSinceTitle = ViewBindings.findChildViewById(rootView, id);
      if (issuesHistoryFilterSinceTitle == null) {
        break missingId;
      }

      id = R.id.issuesHistoryFilterToAdd;
      Button issuesHistoryFilterToAdd = ViewBindings.findChildViewById(rootView, id);
      if (issuesHistoryFilterToAdd == null) {
        break missingId;
      }

      id = R.id.issuesHistoryFilterToDate;
      TextView issuesHistoryFilterToDate = ViewBindings.findChildViewById(rootView, id);
      if (issuesHistoryFilterToDate == null) {
        break missingId;
      }

      id = R.id.issuesHistoryFilterToLayout;
      LinearLayout issuesHistoryFilterToLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuesHistoryFilterToLayout == null) {
        break missingId;
      }

      id = R.id.issuesHistoryFilterToTitle;
      TextView issuesHistoryFilterToTitle = ViewBindings.findChildViewById(rootView, id);
      if (issuesHistoryFilterToTitle == null) {
        break missingId;
      }

      id = R.id.issuesHistoryMainLayout;
      LinearLayout issuesHistoryMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuesHistoryMainLayout == null) {
        break missingId;
      }

      id = R.id.issuesHistoryServiceFabButton;
      // The menu and its two buttons are looked up independently by ID under the root, not through
      // the menu itself.
      FloatingActionMenu issuesHistoryServiceFabButton = ViewBindings.findChildViewById(rootView, id);
      if (issuesHistoryServiceFabButton == null) {
        break missingId;
      }

      id = R.id.issuesHistoryServiceHelp;
      FloatingActionButton issuesHistoryServiceHelp = ViewBindings.findChildViewById(rootView, id);
      if (issuesHistoryServiceHelp == null) {
        break missingId;
      }

      id = R.id.issuesHistoryServiceLight;
      FloatingActionButton issuesHistoryServiceLight = ViewBindings.findChildViewById(rootView, id);
      if (issuesHistoryServiceLight == null) {
        break missingId;
      }

      id = R.id.issuesHistoryServiceList;
      // The unchecked generic return is assigned to CustomRecyclerView here. A view of another
      // class under this ID fails at this line rather than at the null check.
      CustomRecyclerView issuesHistoryServiceList = ViewBindings.findChildViewById(rootView, id);
      if (issuesHistoryServiceList == null) {
        break missingId;
      }

      id = R.id.issuesHistoryServiceRefreshLayout;
      SwipeRefreshLayout issuesHistoryServiceRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuesHistoryServiceRefreshLayout == null) {
        break missingId;
      }

      // Several arguments share a type, such as five TextViews, three LinearLayouts and two
      // Buttons. Swapping two of the same type would still compile, so the order must follow the
      // constructor parameters exactly.
      return new IssuesHistoryServiceBinding((CoordinatorLayout) rootView, binding_backIssuesHistory,
          binding_emptyIssuesHistory, issuesHistoryFilterSinceAdd, issuesHistoryFilterSinceDate,
          issuesHistoryFilterSinceLayout, issuesHistoryFilterSinceTitle, issuesHistoryFilterToAdd,
          issuesHistoryFilterToDate, issuesHistoryFilterToLayout, issuesHistoryFilterToTitle,
          issuesHistoryMainLayout, issuesHistoryServiceFabButton, issuesHistoryServiceHelp,
          issuesHistoryServiceLight, issuesHistoryServiceList, issuesHistoryServiceRefreshLayout);
    }
    // id holds whichever lookup broke out. getResourceName renders it as package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
