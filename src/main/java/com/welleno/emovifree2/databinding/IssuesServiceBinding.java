/*
 * Wraps the view tree of the issues_service layout in typed, final references to its toolbar,
 * empty view, text input, image, list, refresh layout, buttons and floating action menu items.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or call bind directly on a tree inflated elsewhere. bind looks up each child by ID and
 * wraps the two included layouts in their own binding classes. It stops with a
 * NullPointerException naming the first required ID it cannot find. Instances are built only by
 * bind and hold no state beyond these view references.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class IssuesServiceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to
   * CoordinatorLayout, so the layout's top element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding for the included toolbar layout, made by passing the included view to
   * ToolbarBackSimpleBinding.bind instead of storing the raw View.
   */
  @NonNull
  public final ToolbarBackSimpleBinding backIssues;

  @NonNull
  public final EmptyViewBinding emptyIssues;

  /**
   * The one field that may be null: bind stores whatever the lookup returns without checking it,
   * so callers must test it before use.
   */
  @Nullable
  public final LinearLayout issuesHistoryFilterSinceLayout;

  @NonNull
  public final LinearLayout issuesMainLayout;

  @NonNull
  public final FloatingActionButton issuesServiceAddPic;

  @NonNull
  public final TextInputEditText issuesServiceEdit;

  @NonNull
  public final FloatingActionMenu issuesServiceFabButton;

  @NonNull
  public final FloatingActionButton issuesServiceHelp;

  @NonNull
  public final ImageView issuesServiceImage;

  @NonNull
  public final TextInputLayout issuesServiceLayout;

  @NonNull
  public final FloatingActionButton issuesServiceLight;

  @NonNull
  public final CustomRecyclerView issuesServiceList;

  @NonNull
  public final SwipeRefreshLayout issuesServiceRefreshLayout;

  @NonNull
  public final Button issuesServiceSend;

  @NonNull
  public final Button issuesServiceShowHistory;

  private IssuesServiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBackSimpleBinding backIssues, @NonNull EmptyViewBinding emptyIssues,
      @Nullable LinearLayout issuesHistoryFilterSinceLayout, @NonNull LinearLayout issuesMainLayout,
      @NonNull FloatingActionButton issuesServiceAddPic,
      @NonNull TextInputEditText issuesServiceEdit,
      @NonNull FloatingActionMenu issuesServiceFabButton,
      @NonNull FloatingActionButton issuesServiceHelp, @NonNull ImageView issuesServiceImage,
      @NonNull TextInputLayout issuesServiceLayout,
      @NonNull FloatingActionButton issuesServiceLight,
      @NonNull CustomRecyclerView issuesServiceList,
      @NonNull SwipeRefreshLayout issuesServiceRefreshLayout, @NonNull Button issuesServiceSend,
      @NonNull Button issuesServiceShowHistory) {
    this.rootView = rootView;
    this.backIssues = backIssues;
    this.emptyIssues = emptyIssues;
    this.issuesHistoryFilterSinceLayout = issuesHistoryFilterSinceLayout;
    this.issuesMainLayout = issuesMainLayout;
    this.issuesServiceAddPic = issuesServiceAddPic;
    this.issuesServiceEdit = issuesServiceEdit;
    this.issuesServiceFabButton = issuesServiceFabButton;
    this.issuesServiceHelp = issuesServiceHelp;
    this.issuesServiceImage = issuesServiceImage;
    this.issuesServiceLayout = issuesServiceLayout;
    this.issuesServiceLight = issuesServiceLight;
    this.issuesServiceList = issuesServiceList;
    this.issuesServiceRefreshLayout = issuesServiceRefreshLayout;
    this.issuesServiceSend = issuesServiceSend;
    this.issuesServiceShowHistory = issuesServiceShowHistory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no parent to build
   * LayoutParams from, and the view is not attached anywhere.
   */
  @NonNull
  public static IssuesServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssuesServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching, so the parent only supplies
    // LayoutParams and the view is attached separately below; this keeps root pointing at the
    // layout's own root rather than at parent.
    View root = inflater.inflate(R.layout.issues_service, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssuesServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup breaks out of this labeled block on null; reaching the end of the block
    // means every required view was found and the method returns inside it, so the code after the
    // block runs only on failure.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it holds the ID of the view
      // that was missing.
      id = R.id.backIssues;
      View backIssues = ViewBindings.findChildViewById(rootView, id);
      if (backIssues == null) {
        break missingId;
      }
      // The included view is only located here; resolving its own children is left to the nested
      // binding's bind.
      ToolbarBackSimpleBinding binding_backIssues = ToolbarBackSimpleBinding.bind(backIssues);

      id = R.id.emptyIssues;
      View emptyIssues = ViewBindings.findChildViewById(rootView, id);
      if (emptyIssues == null) {
        break missingId;
      }
      EmptyViewBinding binding_emptyIssues = EmptyViewBinding.bind(emptyIssues);

      // Optional view: may be absent in some layout variants
      id = R.id.issuesHistoryFilterSinceLayout;
      // Unlike its neighbours, this result is not checked, so a null passes straight into the
      // constructor's @Nullable parameter.
      LinearLayout issuesHistoryFilterSinceLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.issuesMainLayout;
      LinearLayout issuesMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuesMainLayout == null) {
        break missingId;
      }

      id = R.id.issuesServiceAddPic;
      FloatingActionButton issuesServiceAddPic = ViewBindings.findChildViewById(rootView, id);
      if (issuesServiceAddPic == null) {
        break missingId;
      }

      id = R.id.issuesServiceEdit;
      TextInputEditText issuesServiceEdit = ViewBindings.findChildViewById(rootView, id);
      if (issuesServiceEdit == null) {
        break missingId;
      }

      id = R.id.issuesServiceFabButton;
      FloatingActionMenu issuesServiceFabButton = ViewBindings.findChildViewById(rootView, id);
      if (issuesServiceFabButton == null) {
        break missingId;
      }

      id = R.id.issuesServiceHelp;
      FloatingActionButton issuesServiceHelp = ViewBindings.findChildViewById(rootView, id);
      if (issuesServiceHelp == null) {
        break missingId;
      }

      id = R.id.issuesServiceImage;
      ImageView issuesServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (issuesServiceImage == null) {
        break missingId;
      }

      id = R.id.issuesServiceLayout;
      TextInputLayout issuesServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuesServiceLayout == null) {
        break missingId;
      }

      id = R.id.issuesServiceLight;
      FloatingActionButton issuesServiceLight = ViewBindings.findChildViewById(rootView, id);
      if (issuesServiceLight == null) {
        break missingId;
      }

      id = R.id.issuesServiceList;
      CustomRecyclerView issuesServiceList = ViewBindings.findChildViewById(rootView, id);
      if (issuesServiceList == null) {
        break missingId;
      }

      id = R.id.issuesServiceRefreshLayout;
      SwipeRefreshLayout issuesServiceRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuesServiceRefreshLayout == null) {
        break missingId;
      }

      id = R.id.issuesServiceSend;
      Button issuesServiceSend = ViewBindings.findChildViewById(rootView, id);
      if (issuesServiceSend == null) {
        break missingId;
      }

      id = R.id.issuesServiceShowHistory;
      Button issuesServiceShowHistory = ViewBindings.findChildViewById(rootView, id);
      if (issuesServiceShowHistory == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind is handed a root that is not a
      // CoordinatorLayout, for example a child view instead of the layout's top element.
      return new IssuesServiceBinding((CoordinatorLayout) rootView, binding_backIssues,
          binding_emptyIssues, issuesHistoryFilterSinceLayout, issuesMainLayout,
          issuesServiceAddPic, issuesServiceEdit, issuesServiceFabButton, issuesServiceHelp,
          issuesServiceImage, issuesServiceLayout, issuesServiceLight, issuesServiceList,
          issuesServiceRefreshLayout, issuesServiceSend, issuesServiceShowHistory);
    }
    // Turns the numeric ID into its full resource name, for example
    // com.welleno.emovifree2:id/issuesServiceSend when the send button is missing, so the
    // exception message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
