/*
 * Gives typed access to the views of the round_invalid_point layout. inflate creates the tree and
 * passes it to bind, which finds each required child by id and wraps the included back toolbar in
 * a ToolbarBackSimpleBinding. An instance exists only if every view was found; otherwise bind
 * throws a NullPointerException that names the first id it could not find.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

/**
 * Only bind creates instances, so every field refers to a view inside the tree held as rootView.
 */
public final class RoundInvalidPointBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included toolbar, through which that toolbar's own views are reached.
   */
  @NonNull
  public final ToolbarBackSimpleBinding backRoundInvalidPoint;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final FloatingActionMenu roundInvalidPointFabButton;

  @NonNull
  public final FloatingActionButton roundInvalidPointHelp;

  @NonNull
  public final LinearLayout roundInvalidPointLayout;

  @NonNull
  public final FloatingActionButton roundInvalidPointLight;

  /**
   * bind only locates the RecyclerView; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView roundInvalidPointList;

  /**
   * Private, and called only after all lookups have succeeded, so none of the stored references is
   * null.
   */
  private RoundInvalidPointBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBackSimpleBinding backRoundInvalidPoint, @NonNull TextView mainTitle,
      @NonNull FloatingActionMenu roundInvalidPointFabButton,
      @NonNull FloatingActionButton roundInvalidPointHelp,
      @NonNull LinearLayout roundInvalidPointLayout,
      @NonNull FloatingActionButton roundInvalidPointLight,
      @NonNull RecyclerView roundInvalidPointList) {
    this.rootView = rootView;
    this.backRoundInvalidPoint = backRoundInvalidPoint;
    this.mainTitle = mainTitle;
    this.roundInvalidPointFabButton = roundInvalidPointFabButton;
    this.roundInvalidPointHelp = roundInvalidPointHelp;
    this.roundInvalidPointLayout = roundInvalidPointLayout;
    this.roundInvalidPointLight = roundInvalidPointLight;
    this.roundInvalidPointList = roundInvalidPointList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundInvalidPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false, parent only shapes the root's layout params. The manual addView then
   * runs only when attachToParent is true, and it requires a non-null parent.
   */
  @NonNull
  public static RoundInvalidPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.round_invalid_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout, since the return casts it. Lookups run in a fixed order
   * and stop at the first failure.
   */
  @NonNull
  public static RoundInvalidPointBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.backRoundInvalidPoint;
      View backRoundInvalidPoint = ViewBindings.findChildViewById(rootView, id);
      if (backRoundInvalidPoint == null) {
        break missingId;
      }
      // The toolbar's bind validates the included subtree and can throw for one of its own ids
      // before mainTitle is looked up.
      ToolbarBackSimpleBinding binding_backRoundInvalidPoint = ToolbarBackSimpleBinding.bind(backRoundInvalidPoint);

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.roundInvalidPointFabButton;
      FloatingActionMenu roundInvalidPointFabButton = ViewBindings.findChildViewById(rootView, id);
      if (roundInvalidPointFabButton == null) {
        break missingId;
      }

      id = R.id.roundInvalidPointHelp;
      FloatingActionButton roundInvalidPointHelp = ViewBindings.findChildViewById(rootView, id);
      if (roundInvalidPointHelp == null) {
        break missingId;
      }

      id = R.id.roundInvalidPointLayout;
      LinearLayout roundInvalidPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundInvalidPointLayout == null) {
        break missingId;
      }

      id = R.id.roundInvalidPointLight;
      FloatingActionButton roundInvalidPointLight = ViewBindings.findChildViewById(rootView, id);
      if (roundInvalidPointLight == null) {
        break missingId;
      }

      id = R.id.roundInvalidPointList;
      RecyclerView roundInvalidPointList = ViewBindings.findChildViewById(rootView, id);
      if (roundInvalidPointList == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view. A root that is not a CoordinatorLayout
      // fails only here, at the cast.
      return new RoundInvalidPointBinding((CoordinatorLayout) rootView, binding_backRoundInvalidPoint,
          mainTitle, roundInvalidPointFabButton, roundInvalidPointHelp, roundInvalidPointLayout,
          roundInvalidPointLight, roundInvalidPointList);
    }
    // The message carries the full resource name, such as
    // "com.welleno.emovifree2:id/roundInvalidPointList".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if mainTitle and roundInvalidPointLight are both absent, mainTitle is checked
    // first, so the message ends in ":id/mainTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
