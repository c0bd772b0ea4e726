/*
 * Binds the views of the identification_user_nfc layout into one object of typed, final fields.
 * Callers either inflate the layout through one of the two inflate overloads or pass an existing
 * root to bind. bind checks twelve child ids in a fixed order, turns the included toolbar into its
 * own nested binding, and builds the object only if every lookup returned a view. Otherwise it
 * throws, naming the first id that was absent.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class IdentificationUserNfcBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding for the included toolbar, created by ToolbarBackSimpleBinding.bind in bind.
   */
  @NonNull
  public final ToolbarBackSimpleBinding backIdentificationUserNFC;

  @NonNull
  public final FloatingActionMenu identificationUserNFCFabButton;

  @NonNull
  public final FloatingActionButton identificationUserNFCHelp;

  @NonNull
  public final TextView identificationUserNFCInfo;

  @NonNull
  public final FloatingActionButton identificationUserNFCInformation;

  @NonNull
  public final FloatingActionButton identificationUserNFCLight;

  /**
   * Login and QR are both Button fields; their ids in the layout are what tell them apart.
   */
  @NonNull
  public final Button identificationUserNFCLogin;

  @NonNull
  public final ImageView identificationUserNFCLogo;

  @NonNull
  public final LinearLayout identificationUserNFCMenu;

  @NonNull
  public final Button identificationUserNFCQR;

  @NonNull
  public final FloatingActionButton identificationUserNFCReader;

  @NonNull
  public final TextView identificationUserNFCTitle;

  /**
   * Reached only from bind. It takes four FloatingActionButton, two Button and two TextView
   * parameters, so positions matter: exchanging the Login and QR arguments would compile and bind
   * each field to the other button.
   */
  private IdentificationUserNfcBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBackSimpleBinding backIdentificationUserNFC,
      @NonNull FloatingActionMenu identificationUserNFCFabButton,
      @NonNull FloatingActionButton identificationUserNFCHelp,
      @NonNull TextView identificationUserNFCInfo,
      @NonNull FloatingActionButton identificationUserNFCInformation,
      @NonNull FloatingActionButton identificationUserNFCLight,
      @NonNull Button identificationUserNFCLogin, @NonNull ImageView identificationUserNFCLogo,
      @NonNull LinearLayout identificationUserNFCMenu, @NonNull Button identificationUserNFCQR,
      @NonNull FloatingActionButton identificationUserNFCReader,
      @NonNull TextView identificationUserNFCTitle) {
    this.rootView = rootView;
    this.backIdentificationUserNFC = backIdentificationUserNFC;
    this.identificationUserNFCFabButton = identificationUserNFCFabButton;
    this.identificationUserNFCHelp = identificationUserNFCHelp;
    this.identificationUserNFCInfo = identificationUserNFCInfo;
    this.identificationUserNFCInformation = identificationUserNFCInformation;
    this.identificationUserNFCLight = identificationUserNFCLight;
    this.identificationUserNFCLogin = identificationUserNFCLogin;
    this.identificationUserNFCLogo = identificationUserNFCLogo;
    this.identificationUserNFCMenu = identificationUserNFCMenu;
    this.identificationUserNFCQR = identificationUserNFCQR;
    this.identificationUserNFCReader = identificationUserNFCReader;
    this.identificationUserNFCTitle = identificationUserNFCTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentificationUserNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentificationUserNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, with attachToRoot false. Attaching is left to
    // the addView call below, which throws NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.identification_user_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentificationUserNfcBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, so the error can name it.
    int id;
    // If a lookup fails, the break skips the return and leaves id holding that view's id. For
    // example, with no Login button, id stays at R.id.identificationUserNFCLogin and the later
    // lookups never run.
    missingId: {
      id = R.id.backIdentificationUserNFC;
      // Kept as a plain View because it is handed to the toolbar's own binding class rather than
      // stored directly.
      View backIdentificationUserNFC = ViewBindings.findChildViewById(rootView, id);
      if (backIdentificationUserNFC == null) {
        break missingId;
      }
      ToolbarBackSimpleBinding binding_backIdentificationUserNFC = ToolbarBackSimpleBinding.bind(backIdentificationUserNFC);

      id = R.id.identificationUserNFCFabButton;
      FloatingActionMenu identificationUserNFCFabButton = ViewBindings.findChildViewById(rootView, id);
      if (identificationUserNFCFabButton == null) {
        break missingId;
      }

      id = R.id.identificationUserNFCHelp;
      FloatingActionButton identificationUserNFCHelp = ViewBindings.findChildViewById(rootView, id);
      if (identificationUserNFCHelp == null) {
        break missingId;
      }

      id = R.id.identificationUserNFCInfo;
      TextView identificationUserNFCInfo = ViewBindings.findChildViewById(rootView, id);
      if (identificationUserNFCInfo == null) {
        break missingId;
      }

      id = R.id.identificationUserNFCInformation;
      FloatingActionButton identificationUserNFCInformation = ViewBindings.findChildViewById(rootView, id);
      if (identificationUserNFCInformation == null) {
        break missingId;
      }

      id = R.id.identificationUserNFCLight;
      FloatingActionButton identificationUserNFCLight = ViewBindings.findChildViewById(rootView, id);
      if (identificationUserNFCLight == null) {
        break missingId;
      }

      id = R.id.identificationUserNFCLogin;
      // The result takes the declared type through the generic return of findChildViewById. A view
      // of another class under this id throws ClassCastException here.
      Button identificationUserNFCLogin = ViewBindings.findChildViewById(rootView, id);
      if (identificationUserNFCLogin == null) {
        break missingId;
      }

      id = R.id.identificationUserNFCLogo;
      ImageView identificationUserNFCLogo = ViewBindings.findChildViewById(rootView, id);
      if (identificationUserNFCLogo == null) {
        break missingId;
      }

      id = R.id.identificationUserNFCMenu;
      LinearLayout identificationUserNFCMenu = ViewBindings.findChildViewById(rootView, id);
      if (identificationUserNFCMenu == null) {
        break missingId;
      }

      id = R.id.identificationUserNFCQR;
      Button identificationUserNFCQR = ViewBindings.findChildViewById(rootView, id);
      if (identificationUserNFCQR == null) {
        break missingId;
      }

      id = R.id.identificationUserNFCReader;
      FloatingActionButton identificationUserNFCReader = ViewBindings.findChildViewById(rootView, id);
      if (identificationUserNFCReader == null) {
        break missingId;
      }

      id = R.id.identificationUserNFCTitle;
      TextView identificationUserNFCTitle = ViewBindings.findChildViewById(rootView, id);
      if (identificationUserNFCTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new IdentificationUserNfcBinding((CoordinatorLayout) rootView,
          binding_backIdentificationUserNFC, identificationUserNFCFabButton,
          identificationUserNFCHelp, identificationUserNFCInfo, identificationUserNFCInformation,
          identificationUserNFCLight, identificationUserNFCLogin, identificationUserNFCLogo,
          identificationUserNFCMenu, identificationUserNFCQR, identificationUserNFCReader,
          identificationUserNFCTitle);
    }
    // getResourceName turns the int id into its package:type/entry name so the thrown message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
