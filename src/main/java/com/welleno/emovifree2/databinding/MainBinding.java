/*
 * Binds the main screen layout, gathering its buttons, floating action menu and buttons, text
 * views and nested toolbar into one object of final fields. Either inflate overload leads into
 * bind. bind checks every required child in a fixed order and constructs the binding only when
 * none is missing. The root CoordinatorLayout is reachable through getRoot and through mainBox,
 * which hold the same object. MainBaseBinding binds this layout from its mainMain include, so a
 * failure here also stops that outer binding from being built.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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

public final class MainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView aboutInfoCopy;

  /**
   * Wraps the included toolbar, whose views are reached through this nested binding rather than
   * directly.
   */
  @NonNull
  public final ToolbarMenuSimpleBinding backMain;

  @NonNull
  public final Button mainAlarms;

  /**
   * Not looked up by id, because it is the root itself, so mainBox and getRoot() return the same
   * view.
   */
  @NonNull
  public final CoordinatorLayout mainBox;

  @NonNull
  public final Button mainEntrance;

  @NonNull
  public final Button mainExit;

  @NonNull
  public final FloatingActionMenu mainFloatingMenu;

  @NonNull
  public final FloatingActionButton mainHelp;

  @NonNull
  public final FloatingActionButton mainHistorialMarcajesList;

  @NonNull
  public final Button mainIssues;

  @NonNull
  public final FloatingActionButton mainJobsList;

  @NonNull
  public final FloatingActionButton mainLight;

  @NonNull
  public final Button mainMaterials;

  @NonNull
  public final LinearLayout mainMenu;

  @NonNull
  public final ImageButton mainMenuShowNameUsers;

  @NonNull
  public final LinearLayout mainMenuUsers;

  @NonNull
  public final Button mainNovelty;

  @NonNull
  public final Button mainRounds;

  @NonNull
  public final Button mainRoutes;

  @NonNull
  public final FloatingActionButton mainRoutesList;

  @NonNull
  public final FloatingActionButton mainServices;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView mainUserNamesInfo;

  @NonNull
  public final TextView mainUsersActive;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private MainBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView aboutInfoCopy,
      @NonNull ToolbarMenuSimpleBinding backMain, @NonNull Button mainAlarms,
      @NonNull CoordinatorLayout mainBox, @NonNull Button mainEntrance, @NonNull Button mainExit,
      @NonNull FloatingActionMenu mainFloatingMenu, @NonNull FloatingActionButton mainHelp,
      @NonNull FloatingActionButton mainHistorialMarcajesList, @NonNull Button mainIssues,
      @NonNull FloatingActionButton mainJobsList, @NonNull FloatingActionButton mainLight,
      @NonNull Button mainMaterials, @NonNull LinearLayout mainMenu,
      @NonNull ImageButton mainMenuShowNameUsers, @NonNull LinearLayout mainMenuUsers,
      @NonNull Button mainNovelty, @NonNull Button mainRounds, @NonNull Button mainRoutes,
      @NonNull FloatingActionButton mainRoutesList, @NonNull FloatingActionButton mainServices,
      @NonNull TextView mainTitle, @NonNull TextView mainUserNamesInfo,
      @NonNull TextView mainUsersActive) {
    this.rootView = rootView;
    this.aboutInfoCopy = aboutInfoCopy;
    this.backMain = backMain;
    this.mainAlarms = mainAlarms;
    this.mainBox = mainBox;
    this.mainEntrance = mainEntrance;
    this.mainExit = mainExit;
    this.mainFloatingMenu = mainFloatingMenu;
    this.mainHelp = mainHelp;
    this.mainHistorialMarcajesList = mainHistorialMarcajesList;
    this.mainIssues = mainIssues;
    this.mainJobsList = mainJobsList;
    this.mainLight = mainLight;
    this.mainMaterials = mainMaterials;
    this.mainMenu = mainMenu;
    this.mainMenuShowNameUsers = mainMenuShowNameUsers;
    this.mainMenuUsers = mainMenuUsers;
    this.mainNovelty = mainNovelty;
    this.mainRounds = mainRounds;
    this.mainRoutes = mainRoutes;
    this.mainRoutesList = mainRoutesList;
    this.mainServices = mainServices;
    this.mainTitle = mainTitle;
    this.mainUserNamesInfo = mainUserNamesInfo;
    this.mainUsersActive = mainUsersActive;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent is supplied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated layout root. Passing true would
    // return parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.main, parent, false);
    // Attaching manually needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the first missing view.
    // For example, if mainExit is absent, the lookups of aboutInfoCopy through mainEntrance
    // succeed, id stays R.id.mainExit, and the exception names that resource.
    missingId: {
      id = R.id.aboutInfoCopy;
      TextView aboutInfoCopy = ViewBindings.findChildViewById(rootView, id);
      if (aboutInfoCopy == null) {
        break missingId;
      }

      id = R.id.backMain;
      View backMain = ViewBindings.findChildViewById(rootView, id);
      if (backMain == null) {
        break missingId;
      }
      // The toolbar include is bound right after it is found; its own children are resolved by
      // ToolbarMenuSimpleBinding.bind.
      ToolbarMenuSimpleBinding binding_backMain = ToolbarMenuSimpleBinding.bind(backMain);

      id = R.id.mainAlarms;
      Button mainAlarms = ViewBindings.findChildViewById(rootView, id);
      if (mainAlarms == null) {
        break missingId;
      }

      // This cast sits among the lookups. A root that is not a CoordinatorLayout throws
      // ClassCastException here, after the first three lookups pass. Later ids then never reach
      // the missing-view message.
      CoordinatorLayout mainBox = (CoordinatorLayout) rootView;

      id = R.id.mainEntrance;
      Button mainEntrance = ViewBindings.findChildViewById(rootView, id);
      if (mainEntrance == null) {
        break missingId;
      }

      id = R.id.mainExit;
      Button mainExit = ViewBindings.findChildViewById(rootView, id);
      if (mainExit == null) {
        break missingId;
      }

      id = R.id.mainFloatingMenu;
      FloatingActionMenu mainFloatingMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainFloatingMenu == null) {
        break missingId;
      }

      id = R.id.mainHelp;
      FloatingActionButton mainHelp = ViewBindings.findChildViewById(rootView, id);
      if (mainHelp == null) {
        break missingId;
      }

      id = R.id.mainHistorialMarcajesList;
      // The lookup type comes from the assignment, so a view of another class under this id throws
      // ClassCastException instead of being treated as missing.
      FloatingActionButton mainHistorialMarcajesList = ViewBindings.findChildViewById(rootView, id);
      if (mainHistorialMarcajesList == null) {
        break missingId;
      }

      id = R.id.mainIssues;
      Button mainIssues = ViewBindings.findChildViewById(rootView, id);
      if (mainIssues == null) {
        break missingId;
      }

      id = R.id.mainJobsList;
      FloatingActionButton mainJobsList = ViewBindings.findChildViewById(rootView, id);
      if (mainJobsList == null) {
        break missingId;
      }

      id = R.id.mainLight;
      FloatingActionButton mainLight = ViewBindings.findChildViewById(rootView, id);
      if (mainLight == null) {
        break missingId;
      }

      id = R.id.mainMaterials;
      Button mainMaterials = ViewBindings.findChildViewById(rootView, id);
      if (mainMaterials == null) {
        break missingId;
      }

      id = R.id.mainMenu;
      LinearLayout mainMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainMenu == null) {
        break missingId;
      }

      id = R.id.mainMenuShowNameUsers;
      ImageButton mainMenuShowNameUsers = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuShowNameUsers == null) {
        break missingId;
      }

      id = R.id.mainMenuUsers;
      LinearLayout mainMenuUsers = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuUsers == null) {
        break missingId;
      }

      id = R.id.mainNovelty;
      Button mainNovelty = ViewBindings.findChildViewById(rootView, id);
      if (mainNovelty == null) {
        break missingId;
      }

      id = R.id.mainRounds;
      Button mainRounds = ViewBindings.findChildViewById(rootView, id);
      if (mainRounds == null) {
        break missingId;
      }

      id = R.id.mainRoutes;
      Button mainRoutes = ViewBindings.findChildViewById(rootView, id);
      if (mainRoutes == null) {
        break missingId;
      }

      id = R.id.mainRoutesList;
      FloatingActionButton mainRoutesList = ViewBindings.findChildViewById(rootView, id);
      if (mainRoutesList == null) {
        break missingId;
      }

      id = R.id.mainServices;
      FloatingActionButton mainServices = ViewBindings.findChildViewById(rootView, id);
      if (mainServices == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.mainUserNamesInfo;
      TextView mainUserNamesInfo = ViewBindings.findChildViewById(rootView, id);
      if (mainUserNamesInfo == null) {
        break missingId;
      }

      id = R.id.mainUsersActive;
      TextView mainUsersActive = ViewBindings.findChildViewById(rootView, id);
      if (mainUsersActive == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so mainBox and rootView end up as the
      // same reference.
      return new MainBinding((CoordinatorLayout) rootView, aboutInfoCopy, binding_backMain,
          mainAlarms, mainBox, mainEntrance, mainExit, mainFloatingMenu, mainHelp,
          mainHistorialMarcajesList, mainIssues, mainJobsList, mainLight, mainMaterials, mainMenu,
          mainMenuShowNameUsers, mainMenuUsers, mainNovelty, mainRounds, mainRoutes,
          mainRoutesList, mainServices, mainTitle, mainUserNamesInfo, mainUsersActive);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
