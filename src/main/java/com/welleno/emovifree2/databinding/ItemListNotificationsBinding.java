/*
 * Gives typed access to the views of the item_list_notifications layout, whose root is a CardView.
 * Both inflate methods build the view tree from that layout and hand its root to bind. bind looks
 * up seven child views by id and either returns a binding that holds all of them or throws naming
 * the first id it could not find. Every field is final, so a binding keeps the same views for its
 * whole life.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;

public final class ItemListNotificationsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view object that bind received, cast
   * to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton notificationState;

  @NonNull
  public final TextView notificationsAsunto;

  @NonNull
  public final TextView notificationsCal;

  @NonNull
  public final TextView notificationsDescripcion;

  @NonNull
  public final TextView notificationsHora;

  @NonNull
  public final TextView notificationsOrigen;

  /**
   * Bound to the id technical_details_box; the field takes the camel-case form of that id.
   */
  @NonNull
  public final LinearLayout technicalDetailsBox;

  private ItemListNotificationsBinding(@NonNull CardView rootView,
      @NonNull ImageButton notificationState, @NonNull TextView notificationsAsunto,
      @NonNull TextView notificationsCal, @NonNull TextView notificationsDescripcion,
      @NonNull TextView notificationsHora, @NonNull TextView notificationsOrigen,
      @NonNull LinearLayout technicalDetailsBox) {
    this.rootView = rootView;
    this.notificationState = notificationState;
    this.notificationsAsunto = notificationsAsunto;
    this.notificationsCal = notificationsCal;
    this.notificationsDescripcion = notificationsDescripcion;
    this.notificationsHora = notificationsHora;
    this.notificationsOrigen = notificationsOrigen;
    this.technicalDetailsBox = technicalDetailsBox;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent, while the
    // parent still shapes the root's layout parameters. Attaching is done by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id holding the missing view's
    // id. If notificationsCal is absent, for example, the last four lookups never run.
    missingId: {
      id = R.id.notificationState;
      ImageButton notificationState = ViewBindings.findChildViewById(rootView, id);
      if (notificationState == null) {
        break missingId;
      }

      id = R.id.notificationsAsunto;
      TextView notificationsAsunto = ViewBindings.findChildViewById(rootView, id);
      if (notificationsAsunto == null) {
        break missingId;
      }

      id = R.id.notificationsCal;
      TextView notificationsCal = ViewBindings.findChildViewById(rootView, id);
      if (notificationsCal == null) {
        break missingId;
      }

      id = R.id.notificationsDescripcion;
      TextView notificationsDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDescripcion == null) {
        break missingId;
      }

      id = R.id.notificationsHora;
      TextView notificationsHora = ViewBindings.findChildViewById(rootView, id);
      if (notificationsHora == null) {
        break missingId;
      }

      id = R.id.notificationsOrigen;
      TextView notificationsOrigen = ViewBindings.findChildViewById(rootView, id);
      if (notificationsOrigen == null) {
        break missingId;
      }

      id = R.id.technical_details_box;
      LinearLayout technicalDetailsBox = ViewBindings.findChildViewById(rootView, id);
      if (technicalDetailsBox == null) {
        break missingId;
      }

      return new ItemListNotificationsBinding((CardView) rootView, notificationState,
          notificationsAsunto, notificationsCal, notificationsDescripcion, notificationsHora,
          notificationsOrigen, technicalDetailsBox);
    }
    // getResourceName turns the int into a name such as
    // com.welleno.emovifree2:id/notificationsCal, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
