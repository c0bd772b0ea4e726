/*
 * Holds typed references to the views of the identification_service_nfc layout, so callers need no
 * repeated lookups. Both inflate overloads build the layout and pass its root to bind. bind finds
 * each required child by id, wraps the included toolbar in its own binding, and only then calls
 * the private constructor. A binding exists only when every view was found, so none of its public
 * fields is null, and the layout root must be a CoordinatorLayout because bind casts it to that
 * type.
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

public final class IdentificationServiceNfcBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field holds a nested binding, not a raw view. bind passes the toolbar view it found to
   * ToolbarBackSimpleBinding.bind, so the toolbar's children are reached through this field.
   */
  @NonNull
  public final ToolbarBackSimpleBinding backIdentificationServiceNFC;

  /**
   * Declared as FloatingActionMenu, unlike the four FloatingActionButton fields. The view with
   * this id must be of that class for bind to succeed.
   */
  @NonNull
  public final FloatingActionMenu identificationServiceNFCFabButton;

  @NonNull
  public final FloatingActionButton identificationServiceNFCHelp;

  @NonNull
  public final TextView identificationServiceNFCInfo;

  @NonNull
  public final FloatingActionButton identificationServiceNFCInformation;

  @NonNull
  public final FloatingActionButton identificationServiceNFCLight;

  @NonNull
  public final ImageView identificationServiceNFCLogo;

  @NonNull
  public final Button identificationServiceNFCManual;

  @NonNull
  public final LinearLayout identificationServiceNFCMenu;

  @NonNull
  public final Button identificationServiceNFCQR;

  @NonNull
  public final FloatingActionButton identificationServiceNFCReader;

  @NonNull
  public final TextView identificationServiceNFCTitle;

  /**
   * Only bind calls this constructor, after every lookup has succeeded. Several parameters share a
   * type (four FloatingActionButton, two Button, two TextView), so swapping two arguments still
   * compiles but points a field at the wrong view. Keep the argument order in bind matched to this
   * list.
   */
  private IdentificationServiceNfcBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBackSimpleBinding backIdentificationServiceNFC,
      @NonNull FloatingActionMenu identificationServiceNFCFabButton,
      @NonNull FloatingActionButton identificationServiceNFCHelp,
      @NonNull TextView identificationServiceNFCInfo,
      @NonNull FloatingActionButton identificationServiceNFCInformation,
      @NonNull FloatingActionButton identificationServiceNFCLight,
      @NonNull ImageView identificationServiceNFCLogo, @NonNull Button identificationServiceNFCManual,
      @NonNull LinearLayout identificationServiceNFCMenu, @NonNull Button identificationServiceNFCQR,
      @NonNull FloatingActionButton identificationServiceNFCReader,
      @NonNull TextView identificationServiceNFCTitle) {
    this.rootView = rootView;
    this.backIdentificationServiceNFC = backIdentificationServiceNFC;
    this.identificationServiceNFCFabButton = identificationServiceNFCFabButton;
    this.identificationServiceNFCHelp = identificationServiceNFCHelp;
    this.identificationServiceNFCInfo = identificationServiceNFCInfo;
    this.identificationServiceNFCInformation = identificationServiceNFCInformation;
    this.identificationServiceNFCLight = identificationServiceNFCLight;
    this.identificationServiceNFCLogo = identificationServiceNFCLogo;
    this.identificationServiceNFCManual = identificationServiceNFCManual;
    this.identificationServiceNFCMenu = identificationServiceNFCMenu;
    this.identificationServiceNFCQR = identificationServiceNFCQR;
    this.identificationServiceNFCReader = identificationServiceNFCReader;
    this.identificationServiceNFCTitle = identificationServiceNFCTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentificationServiceNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentificationServiceNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply LayoutParams, while
    // this method decides on attaching. The returned view is therefore the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.identification_service_nfc, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentificationServiceNfcBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, so the error can name it.
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so only one missing id is
    // reported. If Help and Reader are both absent, the break after the Help lookup leaves id at
    // R.id.identificationServiceNFCHelp, and the Reader lookup never runs.
    missingId: {
      id = R.id.backIdentificationServiceNFC;
      // Kept as a plain View because it is the root of an included layout, which the next step
      // binds with that layout's own binding class.
      View backIdentificationServiceNFC = ViewBindings.findChildViewById(rootView, id);
      if (backIdentificationServiceNFC == null) {
        break missingId;
      }
      ToolbarBackSimpleBinding binding_backIdentificationServiceNFC = ToolbarBackSimpleBinding.bind(backIdentificationServiceNFC);

      id = R.id.identificationServiceNFCFabButton;
      // The generic return type lets each result be assigned straight to its declared widget
      // class. If the view with this id has another class, the assignment throws
      // ClassCastException instead of taking the break.
      FloatingActionMenu identificationServiceNFCFabButton = ViewBindings.findChildViewById(rootView, id);
      if (identificationServiceNFCFabButton == null) {
        break missingId;
      }

      id = R.id.identificationServiceNFCHelp;
      FloatingActionButton identificationServiceNFCHelp = ViewBindings.findChildViewById(rootView, id);
      if (identificationServiceNFCHelp == null) {
        break missingId;
      }

      id = R.id.identificationServiceNFCInfo;
      TextView identificationServiceNFCInfo = ViewBindings.findChildViewById(rootView, id);
      if (identificationServiceNFCInfo == null) {
        break missingId;
      }

      id = R.id.identificationServiceNFCInformation;
      FloatingActionButton identificationServiceNFCInformation = ViewBindings.findChildViewById(rootView, id);
      if (identificationServiceNFCInformation == null) {
        break missingId;
      }

      id = R.id.identificationServiceNFCLight;
      FloatingActionButton identificationServiceNFCLight = ViewBindings.findChildViewById(rootView, id);
      if (identificationServiceNFCLight == null) {
        break missingId;
      }

      id = R.id.identificationServiceNFCLogo;
      ImageView identificationServiceNFCLogo = ViewBindings.findChildViewById(rootView, id);
      if (identificationServiceNFCLogo == null) {
        break missingId;
      }

      id = R.id.identificationServiceNFCManual;
      Button identificationServiceNFCManual = ViewBindings.findChildViewById(rootView, id);
      if (identificationServiceNFCManual == null) {
        break missingId;
      }

      id = R.id.identificationServiceNFCMenu;
      LinearLayout identificationServiceNFCMenu = ViewBindings.findChildViewById(rootView, id);
      if (identificationServiceNFCMenu == null) {
        break missingId;
      }

      id = R.id.identificationServiceNFCQR;
      Button identificationServiceNFCQR = ViewBindings.findChildViewById(rootView, id);
      if (identificationServiceNFCQR == null) {
        break missingId;
      }

      id = R.id.identificationServiceNFCReader;
      FloatingActionButton identificationServiceNFCReader = ViewBindings.findChildViewById(rootView, id);
      if (identificationServiceNFCReader == null) {
        break missingId;
      }

      id = R.id.identificationServiceNFCTitle;
      TextView identificationServiceNFCTitle = ViewBindings.findChildViewById(rootView, id);
      if (identificationServiceNFCTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views. If the root is not a
      // CoordinatorLayout, the cast throws ClassCastException here rather than the missing-view
      // error below.
      return new IdentificationServiceNfcBinding((CoordinatorLayout) rootView, binding_backIdentificationServiceNFC,
          identificationServiceNFCFabButton, identificationServiceNFCHelp, identificationServiceNFCInfo,
          identificationServiceNFCInformation, identificationServiceNFCLight, identificationServiceNFCLogo,
          identificationServiceNFCManual, identificationServiceNFCMenu, identificationServiceNFCQR,
          identificationServiceNFCReader, identificationServiceNFCTitle);
    }
    // Reached only through a break, with id holding the first absent view's id. getResourceName
    // turns that int into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
