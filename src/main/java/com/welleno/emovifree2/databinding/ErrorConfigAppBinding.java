/*
 * Wraps an inflated error_config_app layout, finding each required view by ID once and keeping it
 * in a final field so callers need no further lookups. Instances come either from inflate, which
 * builds the view tree and hands its root to bind, or from bind called directly on a tree that
 * already exists. bind checks the views in a fixed order and throws at the first one it cannot
 * find, so a returned instance has every field set. The included toolbar is kept as its own
 * ToolbarBaseBinding rather than as a bare view.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ErrorConfigAppBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to CoordinatorLayout, so the layout root must be
   * of that type or binding fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding for the included toolbar, made by passing the found container view to
   * ToolbarBaseBinding.bind, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarBaseBinding backErrorConfingApp;

  @NonNull
  public final TextView errorIdInfo;

  @NonNull
  public final ScrollView errorIdLayout;

  @NonNull
  public final LinearLayout errorIdLinearLayout;

  @NonNull
  public final ImageView errorIdLogo;

  @NonNull
  public final TextView errorIdNumber;

  @NonNull
  public final EditText errorIdOrganizationEdit;

  @NonNull
  public final TextInputLayout errorIdOrganizationLayout;

  @NonNull
  public final Button errorIdOrganizationVerify;

  @NonNull
  public final Button errorIdReload;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ErrorConfigAppBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBaseBinding backErrorConfingApp, @NonNull TextView errorIdInfo,
      @NonNull ScrollView errorIdLayout, @NonNull LinearLayout errorIdLinearLayout,
      @NonNull ImageView errorIdLogo, @NonNull TextView errorIdNumber,
      @NonNull EditText errorIdOrganizationEdit, @NonNull TextInputLayout errorIdOrganizationLayout,
      @NonNull Button errorIdOrganizationVerify, @NonNull Button errorIdReload) {
    this.rootView = rootView;
    this.backErrorConfingApp = backErrorConfingApp;
    this.errorIdInfo = errorIdInfo;
    this.errorIdLayout = errorIdLayout;
    this.errorIdLinearLayout = errorIdLinearLayout;
    this.errorIdLogo = errorIdLogo;
    this.errorIdNumber = errorIdNumber;
    this.errorIdOrganizationEdit = errorIdOrganizationEdit;
    this.errorIdOrganizationLayout = errorIdOrganizationLayout;
    this.errorIdOrganizationVerify = errorIdOrganizationVerify;
    this.errorIdReload = errorIdReload;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorConfigAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorConfigAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; with true it would
    // return the parent instead of the inflated root, and bind would then search the wrong tree.
    // The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.error_config_app, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorConfigAppBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; the block cannot end
    // normally because its last statement is a return.
    missingId: {
      View backErrorConfingApp;
      // Each ID is stored before its lookup; swapping these two steps would make the error message
      // name the wrong view.
      id = R.id.backErrorConfingApp;
      backErrorConfingApp = ViewBindings.findChildViewById(rootView, id);
      if (backErrorConfingApp == null) {
        break missingId;
      }
      ToolbarBaseBinding binding_backErrorConfingApp = ToolbarBaseBinding.bind(backErrorConfingApp);

      id = R.id.errorIdInfo;
      TextView errorIdInfo = ViewBindings.findChildViewById(rootView, id);
      if (errorIdInfo == null) {
        break missingId;
      }

      id = R.id.errorIdLayout;
      ScrollView errorIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorIdLayout == null) {
        break missingId;
      }

      id = R.id.errorIdLinearLayout;
      LinearLayout errorIdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorIdLinearLayout == null) {
        break missingId;
      }

      id = R.id.errorIdLogo;
      ImageView errorIdLogo = ViewBindings.findChildViewById(rootView, id);
      if (errorIdLogo == null) {
        break missingId;
      }

      id = R.id.errorIdNumber;
      TextView errorIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (errorIdNumber == null) {
        break missingId;
      }

      id = R.id.errorIdOrganizationEdit;
      EditText errorIdOrganizationEdit = ViewBindings.findChildViewById(rootView, id);
      if (errorIdOrganizationEdit == null) {
        break missingId;
      }

      id = R.id.errorIdOrganizationLayout;
      TextInputLayout errorIdOrganizationLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorIdOrganizationLayout == null) {
        break missingId;
      }

      id = R.id.errorIdOrganizationVerify;
      Button errorIdOrganizationVerify = ViewBindings.findChildViewById(rootView, id);
      if (errorIdOrganizationVerify == null) {
        break missingId;
      }

      id = R.id.errorIdReload;
      Button errorIdReload = ViewBindings.findChildViewById(rootView, id);
      if (errorIdReload == null) {
        break missingId;
      }

      // Reached only when all ten lookups, the toolbar and nine views, have succeeded.
      return new ErrorConfigAppBinding((CoordinatorLayout) rootView, binding_backErrorConfingApp,
          errorIdInfo, errorIdLayout, errorIdLinearLayout, errorIdLogo, errorIdNumber,
          errorIdOrganizationEdit, errorIdOrganizationLayout, errorIdOrganizationVerify,
          errorIdReload);
    }
    // If errorIdReload were missing, for example, the message would be the prefix followed by that
    // ID's full name in package:type/entry form, as getResourceName returns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
