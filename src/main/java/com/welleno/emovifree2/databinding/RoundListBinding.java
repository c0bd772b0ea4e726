/*
 * Gives typed access to the views of the round_list layout, so callers need no separate
 * findViewById calls. A binding is built either by inflate, which creates the layout and hands its
 * root to bind, or by calling bind on a tree that is already inflated. bind looks up each required
 * child by id in a fixed order and stops at the first one that is absent, throwing an exception
 * that names that id. When every lookup succeeds, bind passes all the views to the private
 * constructor, which stores them in final fields that are set once. The layout root must be a
 * CoordinatorLayout for the final cast to succeed.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.adapters.CustomRecyclerView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class RoundListBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding for an included toolbar layout, built from the view found under this
   * id, rather than the raw view.
   */
  @NonNull
  public final ToolbarBackSimpleBinding backRoundList;

  /**
   * Holds a nested binding over the included empty-state layout, built the same way as the toolbar
   * one.
   */
  @NonNull
  public final EmptyViewBinding emptyRoundList;

  @NonNull
  public final CustomRecyclerView roundList;

  @NonNull
  public final FloatingActionMenu roundListFabButton;

  @NonNull
  public final FloatingActionButton roundListHelp;

  @NonNull
  public final FloatingActionButton roundListLight;

  @NonNull
  public final LinearLayout roundListMainLayout;

  @NonNull
  public final SwipeRefreshLayout roundListRefreshLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private RoundListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBackSimpleBinding backRoundList, @NonNull EmptyViewBinding emptyRoundList,
      @NonNull CustomRecyclerView roundList, @NonNull FloatingActionMenu roundListFabButton,
      @NonNull FloatingActionButton roundListHelp, @NonNull FloatingActionButton roundListLight,
      @NonNull LinearLayout roundListMainLayout,
      @NonNull SwipeRefreshLayout roundListRefreshLayout) {
    this.rootView = rootView;
    this.backRoundList = backRoundList;
    this.emptyRoundList = emptyRoundList;
    this.roundList = roundList;
    this.roundListFabButton = roundListFabButton;
    this.roundListHelp = roundListHelp;
    this.roundListLight = roundListLight;
    this.roundListMainLayout = roundListMainLayout;
    this.roundListRefreshLayout = roundListRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent set to false, so the parent only supplies
   * layout parameters; attaching is done afterwards by addView when asked. A caller passing true
   * must also pass a non-null parent, because parent.addView is called without a check.
   */
  @NonNull
  public static RoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.round_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block while id still holds the id that was not found. The
    // code after the block runs only after such a break.
    missingId: {
      id = R.id.backRoundList;
      View backRoundList = ViewBindings.findChildViewById(rootView, id);
      if (backRoundList == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding as soon as it is found. A view missing
      // later still aborts the whole bind, and this nested binding is then dropped.
      ToolbarBackSimpleBinding binding_backRoundList = ToolbarBackSimpleBinding.bind(backRoundList);

      id = R.id.emptyRoundList;
      View emptyRoundList = ViewBindings.findChildViewById(rootView, id);
      if (emptyRoundList == null) {
        break missingId;
      }
      EmptyViewBinding binding_emptyRoundList = EmptyViewBinding.bind(emptyRoundList);

      id = R.id.roundList;
      CustomRecyclerView roundList = ViewBindings.findChildViewById(rootView, id);
      if (roundList == null) {
        break missingId;
      }

      id = R.id.roundListFabButton;
      FloatingActionMenu roundListFabButton = ViewBindings.findChildViewById(rootView, id);
      if (roundListFabButton == null) {
        break missingId;
      }

      id = R.id.roundListHelp;
      FloatingActionButton roundListHelp = ViewBindings.findChildViewById(rootView, id);
      if (roundListHelp == null) {
        break missingId;
      }

      id = R.id.roundListLight;
      FloatingActionButton roundListLight = ViewBindings.findChildViewById(rootView, id);
      if (roundListLight == null) {
        break missingId;
      }

      id = R.id.roundListMainLayout;
      LinearLayout roundListMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundListMainLayout == null) {
        break missingId;
      }

      id = R.id.roundListRefreshLayout;
      SwipeRefreshLayout roundListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundListRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CoordinatorLayout. Any other root type
      // fails here with a ClassCastException, not with the missing-view message.
      return new RoundListBinding((CoordinatorLayout) rootView, binding_backRoundList,
          binding_emptyRoundList, roundList, roundListFabButton, roundListHelp, roundListLight,
          roundListMainLayout, roundListRefreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if
    // roundList is absent, id was last set to R.id.roundList, so the message ends in id/roundList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
