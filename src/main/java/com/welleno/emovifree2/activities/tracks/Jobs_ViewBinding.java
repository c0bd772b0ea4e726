/*
 * Binds the Jobs activity's swipe-refresh list, floating menu, title and empty-state views, and
 * wires three click targets. The toolbar back icon goes to backMain, and the help and light
 * options go to the shared onOptionClicked. unbind nulls every bound field, detaches the three
 * listeners, and rejects a second call.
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

public class Jobs_ViewBinding implements Unbinder {
  private Jobs target;

  /**
   * Clicked views are held only so that unbind can remove their listeners.
   */
  private View view2131296675;

  private View view2131296450;

  private View view2131296453;

  public Jobs_ViewBinding(Jobs target) {
    // Rooting at the decor view lets the lookups reach any view in the window.
    this(target, target.getWindow().getDecorView());
  }

  public Jobs_ViewBinding(final Jobs target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched class throws IllegalStateException naming the field.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.jobsRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.floatingMenu = Utils.findRequiredViewAsType(source, R.id.jobsFabButton, "field 'floatingMenu'", FloatingActionMenu.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.jobsList, "field 'recyclerView'", CustomRecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_back_simple_title, "field 'title'", TextView.class);
    // emptyView and noJobs come from the ids list_empty and emptyText, which the Alarms and Issues
    // bindings also use.
    target.emptyView = Utils.findRequiredView(source, R.id.list_empty, "field 'emptyView'");
    target.noJobs = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'noJobs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_simple_icon, "method 'backMain'");
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backMain();
      }
    });
    // Help and light both call onOptionClicked with the clicked view, which is what separates
    // them.
    view = Utils.findRequiredView(source, R.id.jobsHelp, "method 'onOptionClicked'");
    view2131296450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jobsLight, "method 'onOptionClicked'");
    view2131296453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Jobs target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.floatingMenu = null;
    target.recyclerView = null;
    target.title = null;
    target.emptyView = null;
    target.noJobs = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // classes.
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
    view2131296453.setOnClickListener(null);
    view2131296453 = null;
  }
}
