/*
 * Gives typed access to the views of the notification_new_reply layout. The inflate methods build
 * the view tree from that layout and pass it to bind. bind looks up each required child by id,
 * wraps the included back toolbar in its own ToolbarBackSimpleBinding, and only then calls the
 * private constructor. If any lookup fails, bind stops at the first absent id and throws a
 * NullPointerException that names it, so any instance that exists holds every field non-null. The
 * fields stay tied to the one view tree they were found in.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one reference per required view plus the root. Instances come only from bind, because the
 * constructor is private.
 */
public final class NotificationNewReplyBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out only through getRoot to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This is a nested binding for the included toolbar rather than a plain view, so the toolbar's
   * own children are reached through this object's fields.
   */
  @NonNull
  public final ToolbarBackSimpleBinding backNotificationNewReply;

  @NonNull
  public final TextView infoMainAsuntoTitle;

  @NonNull
  public final TextView infoMainText;

  @NonNull
  public final EditText notificationNewReplyAsunto;

  @NonNull
  public final EditText notificationNewReplyDescripcion;

  @NonNull
  public final TextView notificationNewReplyDescripcionTitle;

  @NonNull
  public final TextInputLayout notificationNewReplyEditAsuntoLayout;

  @NonNull
  public final TextInputLayout notificationNewReplyEditDescripcionLayout;

  @NonNull
  public final Button notificationNewReplyEnviar;

  @NonNull
  public final FloatingActionMenu notificationNewReplyFabButton;

  @NonNull
  public final FloatingActionButton notificationNewReplyHelp;

  /**
   * Same object as rootView. bind fills it by casting the root, not by looking up a child.
   */
  @NonNull
  public final CoordinatorLayout notificationNewReplyLayout;

  @NonNull
  public final FloatingActionButton notificationNewReplyLight;

  @NonNull
  public final LinearLayout notificationNewReplyMainLayout;

  @NonNull
  public final LinearLayout notificationNewReplyMainLayout1;

  @NonNull
  public final Spinner notificationNewReplyOrigen;

  @NonNull
  public final ScrollView scroll;

  /**
   * Only bind calls this, and only after every lookup has passed, so each argument is non-null. It
   * stores references and does no checks of its own.
   */
  private NotificationNewReplyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ToolbarBackSimpleBinding backNotificationNewReply,
      @NonNull TextView infoMainAsuntoTitle, @NonNull TextView infoMainText,
      @NonNull EditText notificationNewReplyAsunto,
      @NonNull EditText notificationNewReplyDescripcion,
      @NonNull TextView notificationNewReplyDescripcionTitle,
      @NonNull TextInputLayout notificationNewReplyEditAsuntoLayout,
      @NonNull TextInputLayout notificationNewReplyEditDescripcionLayout,
      @NonNull Button notificationNewReplyEnviar,
      @NonNull FloatingActionMenu notificationNewReplyFabButton,
      @NonNull FloatingActionButton notificationNewReplyHelp,
      @NonNull CoordinatorLayout notificationNewReplyLayout,
      @NonNull FloatingActionButton notificationNewReplyLight,
      @NonNull LinearLayout notificationNewReplyMainLayout,
      @NonNull LinearLayout notificationNewReplyMainLayout1,
      @NonNull Spinner notificationNewReplyOrigen, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backNotificationNewReply = backNotificationNewReply;
    this.infoMainAsuntoTitle = infoMainAsuntoTitle;
    this.infoMainText = infoMainText;
    this.notificationNewReplyAsunto = notificationNewReplyAsunto;
    this.notificationNewReplyDescripcion = notificationNewReplyDescripcion;
    this.notificationNewReplyDescripcionTitle = notificationNewReplyDescripcionTitle;
    this.notificationNewReplyEditAsuntoLayout = notificationNewReplyEditAsuntoLayout;
    this.notificationNewReplyEditDescripcionLayout = notificationNewReplyEditDescripcionLayout;
    this.notificationNewReplyEnviar = notificationNewReplyEnviar;
    this.notificationNewReplyFabButton = notificationNewReplyFabButton;
    this.notificationNewReplyHelp = notificationNewReplyHelp;
    this.notificationNewReplyLayout = notificationNewReplyLayout;
    this.notificationNewReplyLight = notificationNewReplyLight;
    this.notificationNewReplyMainLayout = notificationNewReplyMainLayout;
    this.notificationNewReplyMainLayout1 = notificationNewReplyMainLayout1;
    this.notificationNewReplyOrigen = notificationNewReplyOrigen;
    this.scroll = scroll;
  }

  /**
   * Returns the same view that was passed to bind, typed as CoordinatorLayout. This is the view to
   * place in a window or parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout_* attributes into layout params, so
   * whoever adds the root later must supply its own.
   */
  @NonNull
  public static NotificationNewReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating with attachToRoot false lets the root's layout_* attributes
   * become params suited to that parent. The view is then added by hand only when attachToParent
   * is true, so in that case parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static NotificationNewReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_new_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required id, bind throws here, after the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches the layout, not only one that inflate produced. The root
   * must be a CoordinatorLayout, or the casts throw ClassCastException. Lookups run in a fixed
   * order and the first missing id ends the search, so one call reports at most one absent view.
   */
  @NonNull
  public static NotificationNewReplyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id.
    int id;
    // The only way out of this block without returning is a break, so the code after the block
    // runs solely when a lookup has failed.
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the id that was just
      // searched for.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backNotificationNewReply;
      View backNotificationNewReply = ViewBindings.findChildViewById(rootView, id);
      if (backNotificationNewReply == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped. ToolbarBackSimpleBinding.bind
      // checks that subtree itself and may throw for an id inside it before any later view here is
      // examined.
      ToolbarBackSimpleBinding binding_backNotificationNewReply = ToolbarBackSimpleBinding.bind(backNotificationNewReply);

      id = R.id.infoMainAsuntoTitle;
      TextView infoMainAsuntoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoMainAsuntoTitle == null) {
        break missingId;
      }

      id = R.id.infoMainText;
      TextView infoMainText = ViewBindings.findChildViewById(rootView, id);
      if (infoMainText == null) {
        break missingId;
      }

      id = R.id.notificationNewReplyAsunto;
      EditText notificationNewReplyAsunto = ViewBindings.findChildViewById(rootView, id);
      if (notificationNewReplyAsunto == null) {
        break missingId;
      }

      id = R.id.notificationNewReplyDescripcion;
      EditText notificationNewReplyDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (notificationNewReplyDescripcion == null) {
        break missingId;
      }

      id = R.id.notificationNewReplyDescripcionTitle;
      TextView notificationNewReplyDescripcionTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationNewReplyDescripcionTitle == null) {
        break missingId;
      }

      id = R.id.notificationNewReplyEditAsuntoLayout;
      TextInputLayout notificationNewReplyEditAsuntoLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationNewReplyEditAsuntoLayout == null) {
        break missingId;
      }

      id = R.id.notificationNewReplyEditDescripcionLayout;
      TextInputLayout notificationNewReplyEditDescripcionLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationNewReplyEditDescripcionLayout == null) {
        break missingId;
      }

      id = R.id.notificationNewReplyEnviar;
      Button notificationNewReplyEnviar = ViewBindings.findChildViewById(rootView, id);
      if (notificationNewReplyEnviar == null) {
        break missingId;
      }

      id = R.id.notificationNewReplyFabButton;
      FloatingActionMenu notificationNewReplyFabButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationNewReplyFabButton == null) {
        break missingId;
      }

      id = R.id.notificationNewReplyHelp;
      FloatingActionButton notificationNewReplyHelp = ViewBindings.findChildViewById(rootView, id);
      if (notificationNewReplyHelp == null) {
        break missingId;
      }

      // There is no lookup or null check here, because the root itself fills this field. The cast
      // throws ClassCastException for a root of another type, and it does so before the remaining
      // lookups run.
      CoordinatorLayout notificationNewReplyLayout = (CoordinatorLayout) rootView;

      id = R.id.notificationNewReplyLight;
      FloatingActionButton notificationNewReplyLight = ViewBindings.findChildViewById(rootView, id);
      if (notificationNewReplyLight == null) {
        break missingId;
      }

      id = R.id.notificationNewReplyMainLayout;
      LinearLayout notificationNewReplyMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationNewReplyMainLayout == null) {
        break missingId;
      }

      id = R.id.notificationNewReplyMainLayout1;
      LinearLayout notificationNewReplyMainLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationNewReplyMainLayout1 == null) {
        break missingId;
      }

      id = R.id.notificationNewReplyOrigen;
      Spinner notificationNewReplyOrigen = ViewBindings.findChildViewById(rootView, id);
      if (notificationNewReplyOrigen == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Reached only when every lookup and the toolbar bind have succeeded. The root is cast again
      // to fill rootView.
      return new NotificationNewReplyBinding((CoordinatorLayout) rootView, appBar,
          binding_backNotificationNewReply, infoMainAsuntoTitle, infoMainText,
          notificationNewReplyAsunto, notificationNewReplyDescripcion,
          notificationNewReplyDescripcionTitle, notificationNewReplyEditAsuntoLayout,
          notificationNewReplyEditDescripcionLayout, notificationNewReplyEnviar,
          notificationNewReplyFabButton, notificationNewReplyHelp, notificationNewReplyLayout,
          notificationNewReplyLight, notificationNewReplyMainLayout, notificationNewReplyMainLayout1,
          notificationNewReplyOrigen, scroll);
    }
    // getResourceName returns the full name, for example "com.welleno.emovifree2:id/scroll"
    // when the scroll view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Suppose both appBar and scroll are absent. appBar is looked up first, so id holds
    // R.id.appBar at the break and the message ends in ":id/appBar"; scroll is never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
