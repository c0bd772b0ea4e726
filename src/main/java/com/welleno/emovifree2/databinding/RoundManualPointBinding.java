/*
 * Gives typed access to the views of the round_manual_point layout: a toolbar include, a title, a
 * text entry field with its TextInputLayout, a button and a floating action menu with its buttons.
 * inflate creates the layout and passes its root to bind; bind also accepts a tree inflated
 * elsewhere. bind finds each child by id in a fixed order, stops at the first absent one, and
 * throws an exception carrying that id's resource name. On success it hands all the views to the
 * private constructor. Both the private root and roundManualBox end up holding the same
 * CoordinatorLayout.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.google.android.material.textfield.TextInputLayout;

public final class RoundManualPointBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. It is the same object as roundManualBox.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding over the included toolbar layout.
   */
  @NonNull
  public final ToolbarBackSimpleBinding backRoundManualPoint;

  /**
   * Holds the root view itself, taken by a cast in bind rather than found by id. It is never a
   * distinct child.
   */
  @NonNull
  public final CoordinatorLayout roundManualBox;

  /**
   * Holds the edit field, looked up from the root independently of roundManualPointLayout. Its
   * lookup therefore does not depend on how the two views are nested.
   */
  @NonNull
  public final EditText roundManualPointEdit;

  @NonNull
  public final FloatingActionMenu roundManualPointFabButton;

  @NonNull
  public final FloatingActionButton roundManualPointHelp;

  @NonNull
  public final FloatingActionButton roundManualPointInformation;

  @NonNull
  public final TextInputLayout roundManualPointLayout;

  @NonNull
  public final FloatingActionButton roundManualPointLight;

  @NonNull
  public final Button roundManualPointLoginIdentification;

  @NonNull
  public final LinearLayout roundManualPointMenu;

  @NonNull
  public final TextView roundManualPointTitle;

  /**
   * Only bind calls this, after all lookups have passed. rootView and roundManualBox arrive as the
   * same object.
   */
  private RoundManualPointBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBackSimpleBinding backRoundManualPoint,
      @NonNull CoordinatorLayout roundManualBox, @NonNull EditText roundManualPointEdit,
      @NonNull FloatingActionMenu roundManualPointFabButton,
      @NonNull FloatingActionButton roundManualPointHelp,
      @NonNull FloatingActionButton roundManualPointInformation,
      @NonNull TextInputLayout roundManualPointLayout,
      @NonNull FloatingActionButton roundManualPointLight,
      @NonNull Button roundManualPointLoginIdentification, @NonNull LinearLayout roundManualPointMenu,
      @NonNull TextView roundManualPointTitle) {
    this.rootView = rootView;
    this.backRoundManualPoint = backRoundManualPoint;
    this.roundManualBox = roundManualBox;
    this.roundManualPointEdit = roundManualPointEdit;
    this.roundManualPointFabButton = roundManualPointFabButton;
    this.roundManualPointHelp = roundManualPointHelp;
    this.roundManualPointInformation = roundManualPointInformation;
    this.roundManualPointLayout = roundManualPointLayout;
    this.roundManualPointLight = roundManualPointLight;
    this.roundManualPointLoginIdentification = roundManualPointLoginIdentification;
    this.roundManualPointMenu = roundManualPointMenu;
    this.roundManualPointTitle = roundManualPointTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundManualPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches to the parent; the parent only supplies layout parameters, and
   * attaching is done by addView when requested. Passing true with a null parent throws at
   * parent.addView.
   */
  @NonNull
  public static RoundManualPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.round_manual_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundManualPointBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each check that fails breaks out of this labelled block, leaving id set to the view that was
    // not found. The exception code after the block runs only after such a break.
    missingId: {
      id = R.id.backRoundManualPoint;
      View backRoundManualPoint = ViewBindings.findChildViewById(rootView, id);
      if (backRoundManualPoint == null) {
        break missingId;
      }
      // The include is wrapped in its own binding right away. A view missing later still makes
      // bind throw, and this binding is dropped.
      ToolbarBackSimpleBinding binding_backRoundManualPoint = ToolbarBackSimpleBinding.bind(backRoundManualPoint);

      // This step sets or checks no id, because the root itself fills this field. A root that is
      // not a CoordinatorLayout throws a ClassCastException here, before any of the later lookups.
      CoordinatorLayout roundManualBox = (CoordinatorLayout) rootView;

      id = R.id.roundManualPointEdit;
      EditText roundManualPointEdit = ViewBindings.findChildViewById(rootView, id);
      if (roundManualPointEdit == null) {
        break missingId;
      }

      id = R.id.roundManualPointFabButton;
      FloatingActionMenu roundManualPointFabButton = ViewBindings.findChildViewById(rootView, id);
      if (roundManualPointFabButton == null) {
        break missingId;
      }

      id = R.id.roundManualPointHelp;
      FloatingActionButton roundManualPointHelp = ViewBindings.findChildViewById(rootView, id);
      if (roundManualPointHelp == null) {
        break missingId;
      }

      id = R.id.roundManualPointInformation;
      FloatingActionButton roundManualPointInformation = ViewBindings.findChildViewById(rootView, id);
      if (roundManualPointInformation == null) {
        break missingId;
      }

      id = R.id.roundManualPointLayout;
      TextInputLayout roundManualPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundManualPointLayout == null) {
        break missingId;
      }

      id = R.id.roundManualPointLight;
      FloatingActionButton roundManualPointLight = ViewBindings.findChildViewById(rootView, id);
      if (roundManualPointLight == null) {
        break missingId;
      }

      id = R.id.roundManualPointLoginIdentification;
      Button roundManualPointLoginIdentification = ViewBindings.findChildViewById(rootView, id);
      if (roundManualPointLoginIdentification == null) {
        break missingId;
      }

      id = R.id.roundManualPointMenu;
      LinearLayout roundManualPointMenu = ViewBindings.findChildViewById(rootView, id);
      if (roundManualPointMenu == null) {
        break missingId;
      }

      id = R.id.roundManualPointTitle;
      TextView roundManualPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (roundManualPointTitle == null) {
        break missingId;
      }

      // This cast repeats the one made for roundManualBox, which already succeeded, so it cannot
      // fail here.
      return new RoundManualPointBinding((CoordinatorLayout) rootView,
          binding_backRoundManualPoint, roundManualBox, roundManualPointEdit,
          roundManualPointFabButton, roundManualPointHelp, roundManualPointInformation,
          roundManualPointLayout, roundManualPointLight, roundManualPointLoginIdentification,
          roundManualPointMenu, roundManualPointTitle);
    }
    // The message names only the first absent view in check order. For example, if the title and
    // the edit field are both missing, the edit field is checked first, so the message ends in
    // id/roundManualPointEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
