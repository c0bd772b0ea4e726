/*
 * Connects a RoundTasks window to its views. The target gets its floating menu, list, and
 * complex-toolbar title and subtitle from required lookups. Four clickable views get debounced
 * listeners: send calls finishTasks, and help, alerts and light call onOptionClicked with the
 * clicked view. Binding fails if any ID is missing or has the wrong type, and unbind may be called
 * only once.
 */
package com.welleno.emovifree2.activities.rounds;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleno.emovifree2.R;
import com.github.clans.fab.FloatingActionMenu;

public class RoundTasks_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is what makes a second unbind throw.
   */
  private RoundTasks target;

  private View sendView;

  private View helpView;

  private View alertsView;

  private View lightView;

  /**
   * Searches the window's decor view, so the layout with these IDs must already be set.
   */
  public RoundTasks_ViewBinding(RoundTasks target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoundTasks_ViewBinding(final RoundTasks target, View source) {
    this.target = target;

    View view;
    target.floatingMenu = Utils.findRequiredViewAsType(source, R.id.roundTasksFabButton, "field 'floatingMenu'", FloatingActionMenu.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.roundTasksList, "field 'recyclerView'", RecyclerView.class);
    // The title and subtitle use the toolbar_base_complex IDs, so the layout must include that
    // toolbar rather than the simple back toolbar.
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_base_complex_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_base_complex_subtitle, "field 'subtitle'", TextView.class);
    // The send view is not stored on the target, only here, so it can have its listener removed at
    // unbind.
    view = Utils.findRequiredView(source, R.id.roundTasksSend, "method 'finishTasks'");
    sendView = view;
    // Debouncing means a fast double tap on send calls finishTasks only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.finishTasks(clickedView);
      }
    });
    // Help, alerts and light all call onOptionClicked, so the handler relies on the passed view to
    // know which was clicked.
    view = Utils.findRequiredView(source, R.id.roundTasksHelp, "method 'onOptionClicked'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOptionClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.roundTasksAlerts, "method 'onOptionClicked'");
    alertsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOptionClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.roundTasksLight, "method 'onOptionClicked'");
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
    // The local copy lets this call clear the target's four fields after this.target is nulled, so
    // a repeat call is rejected.
    RoundTasks target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.floatingMenu = null;
    target.recyclerView = null;
    target.title = null;
    target.subtitle = null;

    // Each listener is detached before its reference is dropped, so the views stop calling into
    // the unbound target.
    sendView.setOnClickListener(null);
    sendView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    alertsView.setOnClickListener(null);
    alertsView = null;
    lightView.setOnClickListener(null);
    lightView = null;
  }
}
