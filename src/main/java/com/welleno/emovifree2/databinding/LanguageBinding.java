/*
 * Holds typed references to the views of the language layout, so callers can reach them without
 * repeated id lookups. Both inflate overloads end in bind. bind resolves each required child by
 * id, wraps the included toolbar view in its own binding, and passes everything to the private
 * constructor. All fields are final and set once there, so a LanguageBinding exists only when
 * every required view was found; otherwise bind throws before construction. getRoot returns the
 * CoordinatorLayout that the layout's root view was cast to.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public final class LanguageBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, which
   * narrows the ViewBinding return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Binding for the included toolbar layout rather than a raw View, so that layout's own children
   * are reachable as typed fields too.
   */
  @NonNull
  public final ToolbarBackSimpleBinding backLanguage;

  @NonNull
  public final RadioButton languageCA;

  @NonNull
  public final RadioButton languageEN;

  @NonNull
  public final RadioButton languageES;

  @NonNull
  public final RadioButton languageFR;

  @NonNull
  public final FloatingActionMenu languageFabButton;

  @NonNull
  public final FloatingActionButton languageHelp;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final FloatingActionButton languageLight;

  @NonNull
  public final RadioButton languagePT;

  @NonNull
  public final RadioGroup languageRadioChoice;

  @NonNull
  public final TextView languageText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LanguageBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ToolbarBackSimpleBinding backLanguage, @NonNull RadioButton languageCA,
      @NonNull RadioButton languageEN, @NonNull RadioButton languageES,
      @NonNull RadioButton languageFR, @NonNull FloatingActionMenu languageFabButton,
      @NonNull FloatingActionButton languageHelp, @NonNull LinearLayout languageLayout,
      @NonNull FloatingActionButton languageLight, @NonNull RadioButton languagePT,
      @NonNull RadioGroup languageRadioChoice, @NonNull TextView languageText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backLanguage = backLanguage;
    this.languageCA = languageCA;
    this.languageEN = languageEN;
    this.languageES = languageES;
    this.languageFR = languageFR;
    this.languageFabButton = languageFabButton;
    this.languageHelp = languageHelp;
    this.languageLayout = languageLayout;
    this.languageLight = languageLight;
    this.languagePT = languagePT;
    this.languageRadioChoice = languageRadioChoice;
    this.languageText = languageText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which bind
    // needs. Passing parent still lets the root's layout params be created for it.
    View root = inflater.inflate(R.layout.language, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true, parent must be
    // non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was missing. Lookups
    // run in a fixed order, so only the first missing view is reported. For example, with
    // languageEN absent, appBar, backLanguage and languageCA succeed, id is left at
    // R.id.languageEN, and that resource's name appears in the message.
    missingId: {
      id = R.id.appBar;
      // The target type is inferred from the assignment, so a view of another class under this id
      // raises ClassCastException here instead of the missing-view error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backLanguage;
      View backLanguage = ViewBindings.findChildViewById(rootView, id);
      if (backLanguage == null) {
        break missingId;
      }
      // The include's root view is handed to the toolbar binding's own bind, which maps that
      // view's children.
      ToolbarBackSimpleBinding binding_backLanguage = ToolbarBackSimpleBinding.bind(backLanguage);

      id = R.id.languageCA;
      RadioButton languageCA = ViewBindings.findChildViewById(rootView, id);
      if (languageCA == null) {
        break missingId;
      }

      id = R.id.languageEN;
      RadioButton languageEN = ViewBindings.findChildViewById(rootView, id);
      if (languageEN == null) {
        break missingId;
      }

      id = R.id.languageES;
      RadioButton languageES = ViewBindings.findChildViewById(rootView, id);
      if (languageES == null) {
        break missingId;
      }

      id = R.id.languageFR;
      RadioButton languageFR = ViewBindings.findChildViewById(rootView, id);
      if (languageFR == null) {
        break missingId;
      }

      id = R.id.languageFabButton;
      FloatingActionMenu languageFabButton = ViewBindings.findChildViewById(rootView, id);
      if (languageFabButton == null) {
        break missingId;
      }

      id = R.id.languageHelp;
      FloatingActionButton languageHelp = ViewBindings.findChildViewById(rootView, id);
      if (languageHelp == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.languageLight;
      FloatingActionButton languageLight = ViewBindings.findChildViewById(rootView, id);
      if (languageLight == null) {
        break missingId;
      }

      id = R.id.languagePT;
      RadioButton languagePT = ViewBindings.findChildViewById(rootView, id);
      if (languagePT == null) {
        break missingId;
      }

      id = R.id.languageRadioChoice;
      RadioGroup languageRadioChoice = ViewBindings.findChildViewById(rootView, id);
      if (languageRadioChoice == null) {
        break missingId;
      }

      id = R.id.languageText;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout. It is reached
      // only after every lookup above succeeded.
      return new LanguageBinding((CoordinatorLayout) rootView, appBar, binding_backLanguage,
          languageCA, languageEN, languageES, languageFR, languageFabButton, languageHelp,
          languageLayout, languageLight, languagePT, languageRadioChoice, languageText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
