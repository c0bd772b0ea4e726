/*
 * Collects typed references to the alarms screen: a call button, a floating action menu with two
 * action buttons, a custom recycler list inside a swipe-to-refresh container, and two included
 * sub-layouts that are wrapped in their own binding objects. bind walks nine IDs in order. For
 * each of the two includes it finds the included root by ID and then delegates to that layout's
 * own bind. Any absent top-level view aborts with a NullPointerException naming it.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.adapters.CustomRecyclerView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class AlarmsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button alarmCallEmergency;

  @NonNull
  public final FloatingActionMenu alarmFabButton;

  @NonNull
  public final FloatingActionButton alarmHelp;

  @NonNull
  public final FloatingActionButton alarmLight;

  @NonNull
  public final CustomRecyclerView alarmList;

  @NonNull
  public final LinearLayout alarmMainLayout;

  @NonNull
  public final SwipeRefreshLayout alarmRefreshLayout;

  /**
   * Nested binding for the included toolbar layout, built from the view found under
   * R.id.backAlarms; its root is reachable as backAlarms.getRoot().
   */
  @NonNull
  public final ToolbarBackSimpleBinding backAlarms;

  /**
   * Nested binding for the layout included under R.id.emptyAlarms, produced by
   * EmptyViewBinding.bind.
   */
  @NonNull
  public final EmptyViewBinding emptyAlarms;

  private AlarmsBinding(@NonNull CoordinatorLayout rootView, @NonNull Button alarmCallEmergency,
      @NonNull FloatingActionMenu alarmFabButton, @NonNull FloatingActionButton alarmHelp,
      @NonNull FloatingActionButton alarmLight, @NonNull CustomRecyclerView alarmList,
      @NonNull LinearLayout alarmMainLayout, @NonNull SwipeRefreshLayout alarmRefreshLayout,
      @NonNull ToolbarBackSimpleBinding backAlarms, @NonNull EmptyViewBinding emptyAlarms) {
    this.rootView = rootView;
    this.alarmCallEmergency = alarmCallEmergency;
    this.alarmFabButton = alarmFabButton;
    this.alarmHelp = alarmHelp;
    this.alarmLight = alarmLight;
    this.alarmList = alarmList;
    this.alarmMainLayout = alarmMainLayout;
    this.alarmRefreshLayout = alarmRefreshLayout;
    this.backAlarms = backAlarms;
    this.emptyAlarms = emptyAlarms;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is created detached; if attachToParent is true it is added to parent afterwards,
    // which throws when parent is null.
    View root = inflater.inflate(R.layout.alarms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump straight to the error path below, with id set to the
    // view that was missing.
    missingId: {
      id = R.id.alarmCallEmergency;
      Button alarmCallEmergency = ViewBindings.findChildViewById(rootView, id);
      if (alarmCallEmergency == null) {
        break missingId;
      }

      id = R.id.alarmFabButton;
      FloatingActionMenu alarmFabButton = ViewBindings.findChildViewById(rootView, id);
      if (alarmFabButton == null) {
        break missingId;
      }

      id = R.id.alarmHelp;
      FloatingActionButton alarmHelp = ViewBindings.findChildViewById(rootView, id);
      if (alarmHelp == null) {
        break missingId;
      }

      id = R.id.alarmLight;
      FloatingActionButton alarmLight = ViewBindings.findChildViewById(rootView, id);
      if (alarmLight == null) {
        break missingId;
      }

      id = R.id.alarmList;
      CustomRecyclerView alarmList = ViewBindings.findChildViewById(rootView, id);
      if (alarmList == null) {
        break missingId;
      }

      id = R.id.alarmMainLayout;
      LinearLayout alarmMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmMainLayout == null) {
        break missingId;
      }

      id = R.id.alarmRefreshLayout;
      SwipeRefreshLayout alarmRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmRefreshLayout == null) {
        break missingId;
      }

      id = R.id.backAlarms;
      // Looked up as a plain View because the ID belongs to an include; only its presence is
      // checked here, before the nested bind.
      View backAlarms = ViewBindings.findChildViewById(rootView, id);
      if (backAlarms == null) {
        break missingId;
      }
      // The nested bind receives the included root, so the rules for that layout's own children
      // live in that class, not here.
      ToolbarBackSimpleBinding binding_backAlarms = ToolbarBackSimpleBinding.bind(backAlarms);

      id = R.id.emptyAlarms;
      View emptyAlarms = ViewBindings.findChildViewById(rootView, id);
      if (emptyAlarms == null) {
        break missingId;
      }
      EmptyViewBinding binding_emptyAlarms = EmptyViewBinding.bind(emptyAlarms);

      // Reached only when all nine lookups succeeded; the root must be a CoordinatorLayout or the
      // cast fails.
      return new AlarmsBinding((CoordinatorLayout) rootView, alarmCallEmergency, alarmFabButton,
          alarmHelp, alarmLight, alarmList, alarmMainLayout, alarmRefreshLayout,
          binding_backAlarms, binding_emptyAlarms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
