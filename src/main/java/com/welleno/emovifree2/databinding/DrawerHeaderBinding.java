/*
 * Gives typed access to the image, title and subtitle views of the drawer header layout. inflate
 * builds the tree and hands its root to bind. bind looks up the three children by id and throws on
 * the first absent one, or returns a binding whose root is the layout's RelativeLayout.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;

public final class DrawerHeaderBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView drawerHeaderImage;

  @NonNull
  public final TextView drawerHeaderSubtitle;

  @NonNull
  public final TextView drawerHeaderTitle;

  private DrawerHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView drawerHeaderImage, @NonNull TextView drawerHeaderSubtitle,
      @NonNull TextView drawerHeaderTitle) {
    this.rootView = rootView;
    this.drawerHeaderImage = drawerHeaderImage;
    this.drawerHeaderSubtitle = drawerHeaderSubtitle;
    this.drawerHeaderTitle = drawerHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and no container layout params apply.
   */
  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and adds the root to parent only on request. A null parent with
   * attachToParent true throws a NullPointerException at addView.
   */
  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The image is checked first, then subtitle, then title. If all three are absent, the error
   * names only the image's id, because id holds the last assigned value at the break.
   */
  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drawerHeaderImage;
      ImageView drawerHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderImage == null) {
        break missingId;
      }

      id = R.id.drawer_header_subtitle;
      TextView drawerHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.drawer_header_title;
      TextView drawerHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed, so a wrong root type
      // shows as ClassCastException here.
      return new DrawerHeaderBinding((RelativeLayout) rootView, drawerHeaderImage,
          drawerHeaderSubtitle, drawerHeaderTitle);
    }
    // Reachable only through a break. getResourceName gives the id's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
