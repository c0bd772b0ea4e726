/*
 * Gives typed access to the views of the round_tasks layout: a complex toolbar include, a
 * RecyclerView list, two buttons and a floating action menu with its buttons. inflate builds the
 * layout and forwards its root to bind, and bind can also be used alone on an existing tree. bind
 * looks up each child by id in a fixed order, aborts at the first absent one, and throws an
 * exception naming that id. When every lookup succeeds, it passes all the views to the private
 * constructor. The root is cast to CoordinatorLayout only at that final step.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class RoundTasksBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot and not otherwise exposed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding for the included toolbar. It uses ToolbarBaseComplexBinding, unlike the
   * simple toolbar binding used by the other round screens.
   */
  @NonNull
  public final ToolbarBaseComplexBinding backRoundTasks;

  @NonNull
  public final FloatingActionButton roundTasksAlerts;

  @NonNull
  public final FloatingActionButton roundTasksConsumos;

  @NonNull
  public final FloatingActionMenu roundTasksFabButton;

  @NonNull
  public final FloatingActionButton roundTasksHelp;

  @NonNull
  public final FloatingActionButton roundTasksLight;

  /**
   * Holds a plain RecyclerView, unlike the round list screen, which binds a CustomRecyclerView.
   */
  @NonNull
  public final RecyclerView roundTasksList;

  @NonNull
  public final LinearLayout roundTasksMainLayout;

  @NonNull
  public final Button roundTasksMaterials;

  @NonNull
  public final Button roundTasksSend;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private RoundTasksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBaseComplexBinding backRoundTasks,
      @NonNull FloatingActionButton roundTasksAlerts,
      @NonNull FloatingActionButton roundTasksConsumos,
      @NonNull FloatingActionMenu roundTasksFabButton,
      @NonNull FloatingActionButton roundTasksHelp, @NonNull FloatingActionButton roundTasksLight,
      @NonNull RecyclerView roundTasksList, @NonNull LinearLayout roundTasksMainLayout,
      @NonNull Button roundTasksMaterials, @NonNull Button roundTasksSend) {
    this.rootView = rootView;
    this.backRoundTasks = backRoundTasks;
    this.roundTasksAlerts = roundTasksAlerts;
    this.roundTasksConsumos = roundTasksConsumos;
    this.roundTasksFabButton = roundTasksFabButton;
    this.roundTasksHelp = roundTasksHelp;
    this.roundTasksLight = roundTasksLight;
    this.roundTasksList = roundTasksList;
    this.roundTasksMainLayout = roundTasksMainLayout;
    this.roundTasksMaterials = roundTasksMaterials;
    this.roundTasksSend = roundTasksSend;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only provides layout parameters;
   * attaching is done afterwards by addView when asked. A true flag requires a non-null parent,
   * because parent.addView is called unchecked.
   */
  @NonNull
  public static RoundTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.round_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundTasksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this labelled block with id left at the view that was not
    // found. The exception below is reached only that way.
    missingId: {
      id = R.id.backRoundTasks;
      View backRoundTasks = ViewBindings.findChildViewById(rootView, id);
      if (backRoundTasks == null) {
        break missingId;
      }
      // The include becomes its own binding as soon as it is found. A view missing later still
      // aborts bind and discards it.
      ToolbarBaseComplexBinding binding_backRoundTasks = ToolbarBaseComplexBinding.bind(backRoundTasks);

      id = R.id.roundTasksAlerts;
      FloatingActionButton roundTasksAlerts = ViewBindings.findChildViewById(rootView, id);
      if (roundTasksAlerts == null) {
        break missingId;
      }

      id = R.id.roundTasksConsumos;
      FloatingActionButton roundTasksConsumos = ViewBindings.findChildViewById(rootView, id);
      if (roundTasksConsumos == null) {
        break missingId;
      }

      id = R.id.roundTasksFabButton;
      FloatingActionMenu roundTasksFabButton = ViewBindings.findChildViewById(rootView, id);
      if (roundTasksFabButton == null) {
        break missingId;
      }

      id = R.id.roundTasksHelp;
      FloatingActionButton roundTasksHelp = ViewBindings.findChildViewById(rootView, id);
      if (roundTasksHelp == null) {
        break missingId;
      }

      id = R.id.roundTasksLight;
      FloatingActionButton roundTasksLight = ViewBindings.findChildViewById(rootView, id);
      if (roundTasksLight == null) {
        break missingId;
      }

      id = R.id.roundTasksList;
      RecyclerView roundTasksList = ViewBindings.findChildViewById(rootView, id);
      if (roundTasksList == null) {
        break missingId;
      }

      id = R.id.roundTasksMainLayout;
      LinearLayout roundTasksMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundTasksMainLayout == null) {
        break missingId;
      }

      id = R.id.roundTasksMaterials;
      Button roundTasksMaterials = ViewBindings.findChildViewById(rootView, id);
      if (roundTasksMaterials == null) {
        break missingId;
      }

      id = R.id.roundTasksSend;
      Button roundTasksSend = ViewBindings.findChildViewById(rootView, id);
      if (roundTasksSend == null) {
        break missingId;
      }

      // Because no earlier step casts the root, a non-CoordinatorLayout root passes every lookup
      // and only fails here, with a ClassCastException.
      return new RoundTasksBinding((CoordinatorLayout) rootView, binding_backRoundTasks,
          roundTasksAlerts, roundTasksConsumos, roundTasksFabButton, roundTasksHelp,
          roundTasksLight, roundTasksList, roundTasksMainLayout, roundTasksMaterials, roundTasksSend);
    }
    // Only the first absent view in check order is named. For example, if roundTasksList and
    // roundTasksSend are both missing, the list is checked first, so the message ends in
    // id/roundTasksList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
