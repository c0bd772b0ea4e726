/*
 * Binds a single notification's detail screen by placing the toolbar title, the floating menu and
 * the mailOrigen, mailHora, mailCal, mailAsunto and mailDescripcion text views in the screen's
 * fields. The back icon calls backMain, while the help, reply and light buttons all call
 * onOptionClicked with the clicked view. The clickable views are held here so unbind can remove
 * their listeners after nulling the screen's fields. The binding is single-use.
 */
package com.welleno.emovifree2.activities.notifications;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleno.emovifree2.R;
import com.github.clans.fab.FloatingActionMenu;

public class Notification_ViewBinding implements Unbinder {
  private Notification target;

  private View backIconView;

  private View helpView;

  private View replyView;

  private View lightView;

  /**
   * Lookups start at the window decor view, so the detail layout must already be set.
   */
  public Notification_ViewBinding(Notification target) {
    this(target, target.getWindow().getDecorView());
  }

  public Notification_ViewBinding(final Notification target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_back_simple_title, "field 'title'", TextView.class);
    target.floatingMenu = Utils.findRequiredViewAsType(source, R.id.notificationFabButton, "field 'floatingMenu'", FloatingActionMenu.class);
    // Each of these must be a TextView at its id. The first missing or mistyped view throws and
    // stops binding, leaving only the earlier fields set.
    target.mailOrigen = Utils.findRequiredViewAsType(source, R.id.notificationOrigen, "field 'mailOrigen'", TextView.class);
    target.mailHora = Utils.findRequiredViewAsType(source, R.id.notificationHora, "field 'mailHora'", TextView.class);
    target.mailCal = Utils.findRequiredViewAsType(source, R.id.notificationCal, "field 'mailCal'", TextView.class);
    target.mailAsunto = Utils.findRequiredViewAsType(source, R.id.notificationAsunto, "field 'mailAsunto'", TextView.class);
    target.mailDescripcion = Utils.findRequiredViewAsType(source, R.id.notificationDescripcion, "field 'mailDescripcion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_simple_icon, "method 'backMain'");
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backMain();
      }
    });
    view = Utils.findRequiredView(source, R.id.notificationHelp, "method 'onOptionClicked'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOptionClicked(clicked);
      }
    });
    // Reply shares onOptionClicked with help and light; the handler gets the pressed view to tell
    // them apart.
    view = Utils.findRequiredView(source, R.id.notificationReply, "method 'onOptionClicked'");
    replyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOptionClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.notificationLight, "method 'onOptionClicked'");
    lightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOptionClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Notification target = this.target;
    // A null target means this binding was already cleared, so a second call throws before any
    // view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.floatingMenu = null;
    target.mailOrigen = null;
    target.mailHora = null;
    target.mailCal = null;
    target.mailAsunto = null;
    target.mailDescripcion = null;

    // Listeners are removed from the kept views so later clicks no longer reach the screen's
    // handlers.
    backIconView.setOnClickListener(null);
    backIconView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    replyView.setOnClickListener(null);
    replyView = null;
    lightView.setOnClickListener(null);
    lightView = null;
  }
}
