/*
 * Binds the reply form screen by placing the toolbar title, floating menu, the mailOrigen Spinner,
 * the mailAsunto and mailDescripcion text views, the send Button and the coordinator layout in the
 * screen's fields. The send button both fills the sendNotification field and calls
 * sendNotification on click. The back icon calls backMain, and the help and light buttons call
 * onOptionClicked. unbind clears every bound field, detaches all four listeners and throws if run
 * twice.
 */
package com.welleno.emovifree2.activities.notifications;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleno.emovifree2.R;
import com.github.clans.fab.FloatingActionMenu;

public class NotificationNewReply_ViewBinding implements Unbinder {
  private NotificationNewReply target;

  private View sendView;

  private View backIconView;

  private View helpView;

  private View lightView;

  /**
   * The decor view is the search root, so the form's layout must be set before binding.
   */
  public NotificationNewReply_ViewBinding(NotificationNewReply target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationNewReply_ViewBinding(final NotificationNewReply target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_back_simple_title, "field 'title'", TextView.class);
    target.floatingMenu = Utils.findRequiredViewAsType(source, R.id.notificationNewReplyFabButton, "field 'floatingMenu'", FloatingActionMenu.class);
    target.mailOrigen = Utils.findRequiredViewAsType(source, R.id.notificationNewReplyOrigen, "field 'mailOrigen'", Spinner.class);
    target.mailAsunto = Utils.findRequiredViewAsType(source, R.id.notificationNewReplyAsunto, "field 'mailAsunto'", TextView.class);
    target.mailDescripcion = Utils.findRequiredViewAsType(source, R.id.notificationNewReplyDescripcion, "field 'mailDescripcion'", TextView.class);
    // The send button is looked up once and used twice: castView checks that it is a Button for
    // the field, and the same view gets the click listener and is saved as sendView.
    view = Utils.findRequiredView(source, R.id.notificationNewReplyEnviar, "field 'sendNotification' and method 'sendNotification'");
    target.sendNotification = Utils.castView(view, R.id.notificationNewReplyEnviar, "field 'sendNotification'", Button.class);
    sendView = view;
    // Debouncing drops a second tap that lands before the previous accepted click's re-enable runs
    // on the main thread, so a quick double press calls sendNotification once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sendNotification();
      }
    });
    target.notificationNewReplyLayout = Utils.findRequiredViewAsType(source, R.id.notificationNewReplyLayout, "field 'notificationNewReplyLayout'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_simple_icon, "method 'backMain'");
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backMain();
      }
    });
    view = Utils.findRequiredView(source, R.id.notificationNewReplyHelp, "method 'onOptionClicked'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOptionClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.notificationNewReplyLight, "method 'onOptionClicked'");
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
    NotificationNewReply target = this.target;
    // Reading and nulling the target first turns a repeated unbind into this IllegalStateException
    // instead of a NullPointerException on the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.floatingMenu = null;
    target.mailOrigen = null;
    target.mailAsunto = null;
    target.mailDescripcion = null;
    target.sendNotification = null;
    target.notificationNewReplyLayout = null;

    sendView.setOnClickListener(null);
    sendView = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    lightView.setOnClickListener(null);
    lightView = null;
  }
}
