/*
 * Gives typed access to the issues_rounds screen, whose root is a CoordinatorLayout. The screen
 * has a toolbar wrapped in a ToolbarBaseComplexBinding, a main LinearLayout, a Continue button, an
 * ImageView, a RecyclerView, and a text area inside a TextInputLayout. It also has a
 * FloatingActionMenu with add-picture, alerts, help and light buttons. Both inflate overloads end
 * in bind, which checks the twelve children in a fixed order and throws naming the first missing
 * ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class IssuesRoundsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Unlike the history screens, the toolbar here is bound through ToolbarBaseComplexBinding. The
   * included layout must therefore have the children that class expects.
   */
  @NonNull
  public final ToolbarBaseComplexBinding backRoundIssues;

  @NonNull
  public final LinearLayout issuesRoundMainLayout;

  @NonNull
  public final FloatingActionButton issuesRoundsAddPic;

  @NonNull
  public final FloatingActionButton issuesRoundsAlerts;

  @NonNull
  public final Button issuesRoundsContinue;

  @NonNull
  public final FloatingActionMenu issuesRoundsFabButton;

  @NonNull
  public final FloatingActionButton issuesRoundsHelp;

  @NonNull
  public final ImageView issuesRoundsImage;

  @NonNull
  public final FloatingActionButton issuesRoundsLight;

  @NonNull
  public final RecyclerView issuesRoundsList;

  /**
   * The edit field and its wrapping TextInputLayout are both exposed. Each has its own ID and its
   * own lookup, and either one missing fails bind.
   */
  @NonNull
  public final TextInputEditText issuesRoundsTextArea;

  @NonNull
  public final TextInputLayout issuesRoundsTextInput;

  /**
   * The constructor is private; bind is the only caller and passes only checked views.
   */
  private IssuesRoundsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBaseComplexBinding backRoundIssues,
      @NonNull LinearLayout issuesRoundMainLayout,
      @NonNull FloatingActionButton issuesRoundsAddPic,
      @NonNull FloatingActionButton issuesRoundsAlerts, @NonNull Button issuesRoundsContinue,
      @NonNull FloatingActionMenu issuesRoundsFabButton,
      @NonNull FloatingActionButton issuesRoundsHelp, @NonNull ImageView issuesRoundsImage,
      @NonNull FloatingActionButton issuesRoundsLight, @NonNull RecyclerView issuesRoundsList,
      @NonNull TextInputEditText issuesRoundsTextArea,
      @NonNull TextInputLayout issuesRoundsTextInput) {
    this.rootView = rootView;
    this.backRoundIssues = backRoundIssues;
    this.issuesRoundMainLayout = issuesRoundMainLayout;
    this.issuesRoundsAddPic = issuesRoundsAddPic;
    this.issuesRoundsAlerts = issuesRoundsAlerts;
    this.issuesRoundsContinue = issuesRoundsContinue;
    this.issuesRoundsFabButton = issuesRoundsFabButton;
    this.issuesRoundsHelp = issuesRoundsHelp;
    this.issuesRoundsImage = issuesRoundsImage;
    this.issuesRoundsLight = issuesRoundsLight;
    this.issuesRoundsList = issuesRoundsList;
    this.issuesRoundsTextArea = issuesRoundsTextArea;
    this.issuesRoundsTextInput = issuesRoundsTextInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssuesRoundsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and does not attach; it is otherwise identical to the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssuesRoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it on request, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.issues_rounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssuesRoundsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Suppose the toolbar, the main layout and issuesRoundsAddPic are found but issuesRoundsAlerts
    // is not. Then id holds R.id.issuesRoundsAlerts, that name is reported, and the eight later
    // lookups are skipped.
    missingId: {
      id = R.id.backRoundIssues;
      View backRoundIssues = ViewBindings.findChildViewById(rootView, id);
      if (backRoundIssues == null) {
        break missingId;
      }
      // The nested toolbar binding is built as soon as its view is found. Any exception it throws
      // ends bind before the remaining lookups.
      ToolbarBaseComplexBinding binding_backRoundIssues = ToolbarBaseComplexBinding.bind(backRoundIssues);

      id = R.id.issuesRoundMainLayout;
      LinearLayout issuesRoundMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuesRoundMainLayout == null) {
        break missingId;
      }

      id = R.id.issuesRoundsAddPic;
      FloatingActionButton issuesRoundsAddPic = ViewBindings.findChildViewById(rootView, id);
      if (issuesRoundsAddPic == null) {
        break missingId;
      }

      id = R.id.issuesRoundsAlerts;
      FloatingActionButton issuesRoundsAlerts = ViewBindings.findChildViewById(rootView, id);
      if (issuesRoundsAlerts == null) {
        break missingId;
      }

      id = R.id.issuesRoundsContinue;
      Button issuesRoundsContinue = ViewBindings.findChildViewById(rootView, id);
      if (issuesRoundsContinue == null) {
        break missingId;
      }

      id = R.id.issuesRoundsFabButton;
      FloatingActionMenu issuesRoundsFabButton = ViewBindings.findChildViewById(rootView, id);
      if (issuesRoundsFabButton == null) {
        break missingId;
      }

      id = R.id.issuesRoundsHelp;
      FloatingActionButton issuesRoundsHelp = ViewBindings.findChildViewById(rootView, id);
      if (issuesRoundsHelp == null) {
        break missingId;
      }

      id = R.id.issuesRoundsImage;
      ImageView issuesRoundsImage = ViewBindings.findChildViewById(rootView, id);
      if (issuesRoundsImage == null) {
        break missingId;
      }

      id = R.id.issuesRoundsLight;
      FloatingActionButton issuesRoundsLight = ViewBindings.findChildViewById(rootView, id);
      if (issuesRoundsLight == null) {
        break missingId;
      }

      id = R.id.issuesRoundsList;
      // This is a plain RecyclerView, not the CustomRecyclerView used on the history screen, so
      // either class works under this ID.
      RecyclerView issuesRoundsList = ViewBindings.findChildViewById(rootView, id);
      if (issuesRoundsList == null) {
        break missingId;
      }

      id = R.id.issuesRoundsTextArea;
      TextInputEditText issuesRoundsTextArea = ViewBindings.findChildViewById(rootView, id);
      if (issuesRoundsTextArea == null) {
        break missingId;
      }

      id = R.id.issuesRoundsTextInput;
      // The TextInputLayout is looked up last. A layout without it fails even when every other
      // view exists.
      TextInputLayout issuesRoundsTextInput = ViewBindings.findChildViewById(rootView, id);
      if (issuesRoundsTextInput == null) {
        break missingId;
      }

      // Four arguments are FloatingActionButtons. Swapping any two would still compile, so their
      // order must match the constructor parameters.
      return new IssuesRoundsBinding((CoordinatorLayout) rootView, binding_backRoundIssues,
          issuesRoundMainLayout, issuesRoundsAddPic, issuesRoundsAlerts, issuesRoundsContinue,
          issuesRoundsFabButton, issuesRoundsHelp, issuesRoundsImage, issuesRoundsLight,
          issuesRoundsList, issuesRoundsTextArea, issuesRoundsTextInput);
    }
    // Turns the ID that broke out into package:id/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
