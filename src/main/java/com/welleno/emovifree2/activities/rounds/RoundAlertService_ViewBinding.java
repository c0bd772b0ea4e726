/*
 * Connects a RoundAlertService window's views to that object. The floating menu and title view are
 * looked up by ID and stored in its fields, and five clickable views get debounced listeners that
 * call its handler methods. The constructor must run once the layout holding these IDs is in
 * place, because every lookup is required. unbind undoes the work a single time: it nulls the
 * stored fields and detaches each listener.
 */
package com.welleno.emovifree2.activities.rounds;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleno.emovifree2.R;
import com.github.clans.fab.FloatingActionMenu;

public class RoundAlertService_ViewBinding implements Unbinder {
  /**
   * The object whose fields are filled and whose methods receive clicks. unbind sets it to null,
   * and that is how a second unbind call is detected.
   */
  private RoundAlertService target;

  /**
   * The click views are kept here, not on the target, so that unbind can still reach them to
   * remove their listeners.
   */
  private View backView;

  private View issuesView;

  private View alarmsView;

  private View helpView;

  private View lightView;

  /**
   * Searches the window's decor view, so each ID below is looked up across the whole window
   * content. Calling this before the content layout is set makes the required lookups fail.
   */
  public RoundAlertService_ViewBinding(RoundAlertService target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoundAlertService_ViewBinding(final RoundAlertService target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, quoting the given description, when the ID
    // is absent or the view has another type. Nothing is skipped silently.
    target.floatingMenu = Utils.findRequiredViewAsType(source, R.id.roundAlertsServiceFabButton, "field 'floatingMenu'", FloatingActionMenu.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_back_simple_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.roundAlertsServiceAlarms, "method 'roundAlertsAlarms'");
    alarmsView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread has
    // finished with the previous one, so a quick double tap calls roundAlertsAlarms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.roundAlertsAlarms();
      }
    });
    view = Utils.findRequiredView(source, R.id.roundAlertsServiceIssues, "method 'roundAlertsIssues'");
    issuesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.roundAlertsIssues();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back_simple_icon, "method 'backMain'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backMain();
      }
    });
    // Help and light both call onOptionClicked and pass the clicked view along, so the shared
    // handler receives which of the two fired.
    view = Utils.findRequiredView(source, R.id.roundAlertsServiceHelp, "method 'onOptionClicked'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOptionClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.roundAlertsServiceLight, "method 'onOptionClicked'");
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
    // The target is copied to a local before this.target is nulled. Its fields can still be
    // cleared below, while any later unbind sees null and throws.
    RoundAlertService target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.floatingMenu = null;
    target.title = null;

    // Removing each listener drops the anonymous class's reference to the target, so these views
    // no longer lead back to it after unbinding.
    alarmsView.setOnClickListener(null);
    alarmsView = null;
    issuesView.setOnClickListener(null);
    issuesView = null;
    backView.setOnClickListener(null);
    backView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    lightView.setOnClickListener(null);
    lightView = null;
  }
}
