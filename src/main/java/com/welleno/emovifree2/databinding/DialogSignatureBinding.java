/*
 * Gives typed access to the views of the signature dialog layout, including the gesture overlay
 * used for drawing. The inflate overloads create the tree and pass its root to bind. bind first
 * takes the root as the container field, then resolves each child by id in order. It either
 * returns a binding with every field set or throws, naming the first view that is absent. getRoot
 * and finishMainContainer refer to the same CoordinatorLayout.
 */
package com.welleno.emovifree2.databinding;

import android.gesture.GestureOverlayView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;

public final class DialogSignatureBinding implements ViewBinding {
  /**
   * Top view of the layout. The same object is also exposed as finishMainContainer.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Filled by casting the root in bind, not by a lookup, so it is the same view getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout finishMainContainer;

  /**
   * GestureOverlayView from android.gesture, found by id like the others.
   */
  @NonNull
  public final GestureOverlayView reportSignature;

  @NonNull
  public final View shadow;

  @NonNull
  public final RelativeLayout signatureBody;

  @NonNull
  public final Button signatureButtonRestart;

  @NonNull
  public final TextView signatureTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind calls it only once all six lookups have returned a view.
   */
  private DialogSignatureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout finishMainContainer,
      @NonNull GestureOverlayView reportSignature, @NonNull View shadow,
      @NonNull RelativeLayout signatureBody, @NonNull Button signatureButtonRestart,
      @NonNull TextView signatureTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.finishMainContainer = finishMainContainer;
    this.reportSignature = reportSignature;
    this.shadow = shadow;
    this.signatureBody = signatureBody;
    this.signatureButtonRestart = signatureButtonRestart;
    this.signatureTitle = signatureTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches. When attachToParent is true the root is added afterwards, and
   * a null parent then fails at addView.
   */
  @NonNull
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Comes before any id is set, which is valid because no break can happen until the first
      // lookup assigns id. A root that is not a CoordinatorLayout throws ClassCastException here,
      // before any lookup.
      CoordinatorLayout finishMainContainer = (CoordinatorLayout) rootView;

      // From here on, each id is stored before its lookup, so a break leaves id holding the view
      // that was absent.
      id = R.id.report_signature;
      GestureOverlayView reportSignature = ViewBindings.findChildViewById(rootView, id);
      if (reportSignature == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.signature_body;
      RelativeLayout signatureBody = ViewBindings.findChildViewById(rootView, id);
      if (signatureBody == null) {
        break missingId;
      }

      id = R.id.signature_button_restart;
      Button signatureButtonRestart = ViewBindings.findChildViewById(rootView, id);
      if (signatureButtonRestart == null) {
        break missingId;
      }

      id = R.id.signature_title;
      TextView signatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (signatureTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new DialogSignatureBinding((CoordinatorLayout) rootView, finishMainContainer,
          reportSignature, shadow, signatureBody, signatureButtonRestart, signatureTitle, toolbar);
    }
    // Reached only by breaking out of the block. The id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
