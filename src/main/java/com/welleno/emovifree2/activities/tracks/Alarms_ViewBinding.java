/*
 * Binds the Alarms activity's views and click handlers. The constructor looks up each required
 * view by id under a root view, stores it into the activity's fields, and attaches debounced click
 * listeners that forward to the activity's methods. unbind reverses this by nulling those fields
 * and detaching the listeners. It may run only once per binding, since a second call throws.
 */
package com.welleno.emovifree2.activities.tracks;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.adapters.CustomRecyclerView;
import com.github.clans.fab.FloatingActionMenu;

public class Alarms_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private Alarms target;

  /**
   * Each view field keeps a clicked view so that unbind can later remove its listener.
   */
  private View view2131296337;

  private View view2131296371;

  private View view2131296675;

  private View view2131296678;

  public Alarms_ViewBinding(Alarms target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public Alarms_ViewBinding(final Alarms target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, quoting the given description, when the
    // id is absent or the view is not of the requested class.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.alarmRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.floatingMenu = Utils.findRequiredViewAsType(source, R.id.alarmFabButton, "field 'floatingMenu'", FloatingActionMenu.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.alarmList, "field 'recyclerView'", CustomRecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_back_simple_title, "field 'title'", TextView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.list_empty, "field 'emptyView'");
    target.noAlarms = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'noAlarms'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alarmCallEmergency, "method 'callEmergency'");
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callEmergency(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back_simple_icon, "method 'backMain'");
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backMain();
      }
    });
    // Help and light share onOptionClicked, and the clicked view passed through is the only thing
    // that differs between them.
    view = Utils.findRequiredView(source, R.id.alarmHelp, "method 'onOptionClicked'");
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alarmLight, "method 'onOptionClicked'");
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Alarms target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the check above.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.floatingMenu = null;
    target.recyclerView = null;
    target.title = null;
    target.emptyView = null;
    target.noAlarms = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
  }
}
