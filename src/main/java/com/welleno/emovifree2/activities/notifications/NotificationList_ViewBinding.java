/*
 * Connects a notification list screen to its layout by storing the toolbar title, swipe-refresh
 * layout, floating menu, coordinator layout, the app's CustomRecyclerView and an empty-state view
 * in the screen's fields. The toolbar back icon then goes to backMain, while the help, new and
 * light buttons all go to onOptionClicked. Those four clickable views are held in this binding so
 * unbind can detach them after clearing the screen's fields. The binding is single-use, and a
 * second unbind throws.
 */
package com.welleno.emovifree2.activities.notifications;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.adapters.CustomRecyclerView;
import com.github.clans.fab.FloatingActionMenu;

public class NotificationList_ViewBinding implements Unbinder {
  private NotificationList target;

  private View backIconView;

  private View listHelpView;

  private View listNewView;

  private View listLightView;

  /**
   * Requires the activity's content view to be set, since lookups start from the window decor
   * view.
   */
  public NotificationList_ViewBinding(NotificationList target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationList_ViewBinding(final NotificationList target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_back_simple_title, "field 'title'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.notificationListRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.floatingMenu = Utils.findRequiredViewAsType(source, R.id.notificationListFabButton, "field 'floatingMenu'", FloatingActionMenu.class);
    target.notificationsLayout = Utils.findRequiredViewAsType(source, R.id.notificationListLayout, "field 'notificationsLayout'", CoordinatorLayout.class);
    // The lookup checks the view against the app's CustomRecyclerView type, so the layout must use
    // that class or a subclass at this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.notificationListList, "field 'recyclerView'", CustomRecyclerView.class);
    // Bound as a plain View with no type check, so any widget at this id is accepted.
    target.emptyView = Utils.findRequiredView(source, R.id.list_empty, "field 'emptyView'");
    view = Utils.findRequiredView(source, R.id.toolbar_back_simple_icon, "method 'backMain'");
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backMain();
      }
    });
    view = Utils.findRequiredView(source, R.id.notificationListHelp, "method 'onOptionClicked'");
    listHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOptionClicked(clicked);
      }
    });
    // Like help and light, the new button goes to onOptionClicked with the clicked view, which is
    // the only thing telling the three apart.
    view = Utils.findRequiredView(source, R.id.notificationListNew, "method 'onOptionClicked'");
    listNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOptionClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.notificationListLight, "method 'onOptionClicked'");
    listLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOptionClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NotificationList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mSwipeRefreshLayout = null;
    target.floatingMenu = null;
    target.notificationsLayout = null;
    target.recyclerView = null;
    target.emptyView = null;

    // Listeners are detached before the references are dropped, so later clicks no longer reach
    // the screen.
    backIconView.setOnClickListener(null);
    backIconView = null;
    listHelpView.setOnClickListener(null);
    listHelpView = null;
    listNewView.setOnClickListener(null);
    listNewView = null;
    listLightView.setOnClickListener(null);
    listLightView = null;
  }
}
