/*
 * Connects a RoundIssues window to its views. Six fields on the target are filled by ID lookup,
 * including a text area and a two-line toolbar title. Five clickable views get debounced
 * listeners: one calls finishIssue, and the other four call onOptionClicked with the view that was
 * clicked. Every lookup is required and fails at bind time if the layout lacks the ID. unbind
 * reverses this exactly once.
 */
package com.welleno.emovifree2.activities.rounds;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleno.emovifree2.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class RoundIssues_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which makes any repeat unbind throw instead of touching the views again.
   */
  private RoundIssues target;

  private View addPicView;

  private View continueView;

  private View alertsView;

  private View helpView;

  private View lightView;

  /**
   * Searches the window's decor view, so setContentView must already have run with a layout
   * holding every ID below.
   */
  public RoundIssues_ViewBinding(RoundIssues target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoundIssues_ViewBinding(final RoundIssues target, View source) {
    this.target = target;

    View view;
    target.floatingMenu = Utils.findRequiredViewAsType(source, R.id.issuesRoundsFabButton, "field 'floatingMenu'", FloatingActionMenu.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.issuesRoundsList, "field 'recyclerView'", RecyclerView.class);
    target.issueTextarea = Utils.findRequiredViewAsType(source, R.id.issuesRoundsTextArea, "field 'issueTextarea'", EditText.class);
    // The title and subtitle come from the toolbar_base_complex IDs, not toolbar_back_simple, so
    // the layout must include that toolbar variant.
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_base_complex_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_base_complex_subtitle, "field 'subtitle'", TextView.class);
    // This view is both a field and a click source. It is looked up once, then castView checks
    // that it is a FloatingActionButton before storing it in fab. A wrong type throws with the
    // given description.
    view = Utils.findRequiredView(source, R.id.issuesRoundsAddPic, "field 'fab' and method 'onOptionClicked'");
    target.fab = Utils.castView(view, R.id.issuesRoundsAddPic, "field 'fab'", FloatingActionButton.class);
    // The same view is also kept privately, so unbind can remove its listener even after
    // target.fab has been nulled.
    addPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOptionClicked(clickedView);
      }
    });
    // finishIssue receives the clicked view, like the option handler, and runs at most once per
    // burst of rapid taps because of the debounce.
    view = Utils.findRequiredView(source, R.id.issuesRoundsContinue, "method 'finishIssue'");
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.finishIssue(clickedView);
      }
    });
    // The add-picture, alerts, help and light views all call onOptionClicked, so the passed view
    // is what distinguishes them.
    view = Utils.findRequiredView(source, R.id.issuesRoundsAlerts, "method 'onOptionClicked'");
    alertsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOptionClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.issuesRoundsHelp, "method 'onOptionClicked'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOptionClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.issuesRoundsLight, "method 'onOptionClicked'");
    lightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOptionClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the target reachable for the field clearing below, while nulling
    // this.target first means a second unbind throws.
    RoundIssues target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.floatingMenu = null;
    target.recyclerView = null;
    target.issueTextarea = null;
    target.title = null;
    target.subtitle = null;
    // fab is cleared with the other fields. Its listener is removed separately below through
    // addPicView, which is the same view.
    target.fab = null;

    addPicView.setOnClickListener(null);
    addPicView = null;
    continueView.setOnClickListener(null);
    continueView = null;
    alertsView.setOnClickListener(null);
    alertsView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    lightView.setOnClickListener(null);
    lightView = null;
  }
}
