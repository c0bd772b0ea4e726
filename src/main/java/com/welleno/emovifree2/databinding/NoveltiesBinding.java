/*
 * Gives typed access to the views of the novelties layout. Inflating the layout leads into bind,
 * which finds each required child by id and wraps the included back toolbar in a
 * ToolbarBackSimpleBinding. An instance is built only after all of these are found; otherwise bind
 * throws a NullPointerException that names the first absent id.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, so every public field refers to a view in the same tree as
 * getRoot.
 */
public final class NoveltiesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included toolbar, whose children are reached through this object's
   * fields.
   */
  @NonNull
  public final ToolbarBackSimpleBinding backNovelties;

  @NonNull
  public final TextInputEditText noveltiesEdit;

  @NonNull
  public final FloatingActionMenu noveltiesFabButton;

  @NonNull
  public final FloatingActionButton noveltiesHelp;

  @NonNull
  public final TextInputLayout noveltiesLayout;

  @NonNull
  public final FloatingActionButton noveltiesLight;

  @NonNull
  public final LinearLayout noveltiesMainLayout;

  @NonNull
  public final Button noveltiesSend;

  /**
   * Private, and reached only from bind after each lookup has passed, so no stored field is null.
   */
  private NoveltiesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBackSimpleBinding backNovelties, @NonNull TextInputEditText noveltiesEdit,
      @NonNull FloatingActionMenu noveltiesFabButton, @NonNull FloatingActionButton noveltiesHelp,
      @NonNull TextInputLayout noveltiesLayout, @NonNull FloatingActionButton noveltiesLight,
      @NonNull LinearLayout noveltiesMainLayout, @NonNull Button noveltiesSend) {
    this.rootView = rootView;
    this.backNovelties = backNovelties;
    this.noveltiesEdit = noveltiesEdit;
    this.noveltiesFabButton = noveltiesFabButton;
    this.noveltiesHelp = noveltiesHelp;
    this.noveltiesLayout = noveltiesLayout;
    this.noveltiesLight = noveltiesLight;
    this.noveltiesMainLayout = noveltiesMainLayout;
    this.noveltiesSend = noveltiesSend;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoveltiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent only supplies layout params. The root is added
   * by hand when attachToParent is true, and in that case parent must not be null.
   */
  @NonNull
  public static NoveltiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novelties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout, since the final cast throws otherwise. Lookups follow a
   * fixed order, and the first failure ends the search.
   */
  @NonNull
  public static NoveltiesBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.backNovelties;
      View backNovelties = ViewBindings.findChildViewById(rootView, id);
      if (backNovelties == null) {
        break missingId;
      }
      // The toolbar's own bind checks the included subtree and may throw for an id inside it
      // before noveltiesEdit is looked up.
      ToolbarBackSimpleBinding binding_backNovelties = ToolbarBackSimpleBinding.bind(backNovelties);

      id = R.id.noveltiesEdit;
      TextInputEditText noveltiesEdit = ViewBindings.findChildViewById(rootView, id);
      if (noveltiesEdit == null) {
        break missingId;
      }

      id = R.id.noveltiesFabButton;
      FloatingActionMenu noveltiesFabButton = ViewBindings.findChildViewById(rootView, id);
      if (noveltiesFabButton == null) {
        break missingId;
      }

      id = R.id.noveltiesHelp;
      FloatingActionButton noveltiesHelp = ViewBindings.findChildViewById(rootView, id);
      if (noveltiesHelp == null) {
        break missingId;
      }

      id = R.id.noveltiesLayout;
      TextInputLayout noveltiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (noveltiesLayout == null) {
        break missingId;
      }

      id = R.id.noveltiesLight;
      FloatingActionButton noveltiesLight = ViewBindings.findChildViewById(rootView, id);
      if (noveltiesLight == null) {
        break missingId;
      }

      id = R.id.noveltiesMainLayout;
      LinearLayout noveltiesMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (noveltiesMainLayout == null) {
        break missingId;
      }

      id = R.id.noveltiesSend;
      Button noveltiesSend = ViewBindings.findChildViewById(rootView, id);
      if (noveltiesSend == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. A root of the wrong type would fail only at this
      // cast, after the lookups.
      return new NoveltiesBinding((CoordinatorLayout) rootView, binding_backNovelties, noveltiesEdit,
          noveltiesFabButton, noveltiesHelp, noveltiesLayout, noveltiesLight, noveltiesMainLayout,
          noveltiesSend);
    }
    // Produces a full name such as "com.welleno.emovifree2:id/noveltiesSend" for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if noveltiesHelp and noveltiesSend are both absent, noveltiesHelp comes first
    // in the lookup order, so the message ends in ":id/noveltiesHelp".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
