/*
 * Binds the drawer-based main layout: its root DrawerLayout, a NavigationView, and three included
 * layouts, each wrapped in its own binding type. inflate always ends in bind. bind looks up the
 * includes and the navigation view by id and throws a NullPointerException naming the first one
 * missing. The root is exposed both through getRoot and as drawerLayoutMain.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;
import com.google.android.material.navigation.NavigationView;

public final class MainBaseBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView; the root is exposed under this name as well.
   */
  @NonNull
  public final DrawerLayout drawerLayoutMain;

  @NonNull
  public final BoxLogoutBinding logoutMain;

  @NonNull
  public final MainBinding mainMain;

  @NonNull
  public final NavigationView navviewMain;

  @NonNull
  public final BoxBackBinding volverMain;

  private MainBaseBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayoutMain,
      @NonNull BoxLogoutBinding logoutMain, @NonNull MainBinding mainMain,
      @NonNull NavigationView navviewMain, @NonNull BoxBackBinding volverMain) {
    this.rootView = rootView;
    this.drawerLayoutMain = drawerLayoutMain;
    this.logoutMain = logoutMain;
    this.mainMain = mainMain;
    this.navviewMain = navviewMain;
    this.volverMain = volverMain;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent. Attaching happens
    // below only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBaseBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Taken from the root by a cast instead of an id lookup, because findChildViewById searches
      // only beneath the root. A root of another class throws ClassCastException here, before any
      // lookup.
      DrawerLayout drawerLayoutMain = (DrawerLayout) rootView;

      id = R.id.logoutMain;
      View logoutMain = ViewBindings.findChildViewById(rootView, id);
      if (logoutMain == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its include is found, so an exception thrown by
      // that nested bind stops this one as well.
      BoxLogoutBinding binding_logoutMain = BoxLogoutBinding.bind(logoutMain);

      id = R.id.mainMain;
      View mainMain = ViewBindings.findChildViewById(rootView, id);
      if (mainMain == null) {
        break missingId;
      }
      // The whole main layout binding is built here, so any missing view inside that include
      // surfaces as a failure of this bind.
      MainBinding binding_mainMain = MainBinding.bind(mainMain);

      id = R.id.navviewMain;
      NavigationView navviewMain = ViewBindings.findChildViewById(rootView, id);
      if (navviewMain == null) {
        break missingId;
      }

      id = R.id.volverMain;
      View volverMain = ViewBindings.findChildViewById(rootView, id);
      if (volverMain == null) {
        break missingId;
      }
      BoxBackBinding binding_volverMain = BoxBackBinding.bind(volverMain);

      // rootView is passed twice, once for the private root and once for drawerLayoutMain.
      return new MainBaseBinding((DrawerLayout) rootView, drawerLayoutMain, binding_logoutMain,
          binding_mainMain, navviewMain, binding_volverMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
