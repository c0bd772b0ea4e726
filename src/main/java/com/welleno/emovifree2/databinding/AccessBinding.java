/*
 * Holds typed references to the views of the access layout, rooted at a PercentRelativeLayout.
 * Inflating creates the tree and defers to bind. bind resolves six children by ID, among them a
 * scroll view, two buttons and two images, and fails with a NullPointerException carrying the
 * resource name of the first one that is absent.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;

public final class AccessBinding implements ViewBinding {
  /**
   * The inflated root itself; getRoot returns it so the caller can set it as content or add it to
   * a container.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView selectEntryCopy;

  @NonNull
  public final Button selectEntryMultiUser;

  @NonNull
  public final Button selectEntryUser;

  @NonNull
  public final ImageView splashLogo;

  @NonNull
  public final ImageView splashName;

  private AccessBinding(@NonNull PercentRelativeLayout rootView, @NonNull ScrollView scroll,
      @NonNull TextView selectEntryCopy, @NonNull Button selectEntryMultiUser,
      @NonNull Button selectEntryUser, @NonNull ImageView splashLogo, @NonNull ImageView splashName) {
    this.rootView = rootView;
    this.scroll = scroll;
    this.selectEntryCopy = selectEntryCopy;
    this.selectEntryMultiUser = selectEntryMultiUser;
    this.selectEntryUser = selectEntryUser;
    this.splashLogo = splashLogo;
    this.splashName = splashName;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // At this point the parent, when given, only lends its layout parameters; attaching happens on
    // the next lines, so attachToParent true with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first null; because id is overwritten
    // before each lookup, it still holds the failing ID when control falls out of this block.
    missingId: {
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.selectEntryCopy;
      TextView selectEntryCopy = ViewBindings.findChildViewById(rootView, id);
      if (selectEntryCopy == null) {
        break missingId;
      }

      id = R.id.selectEntryMultiUser;
      Button selectEntryMultiUser = ViewBindings.findChildViewById(rootView, id);
      if (selectEntryMultiUser == null) {
        break missingId;
      }

      id = R.id.selectEntryUser;
      Button selectEntryUser = ViewBindings.findChildViewById(rootView, id);
      if (selectEntryUser == null) {
        break missingId;
      }

      // The field names drop the underscores of splash_logo and splash_name, so searching for the
      // Java name will not find the resource ID.
      id = R.id.splash_logo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.splash_name;
      ImageView splashName = ViewBindings.findChildViewById(rootView, id);
      if (splashName == null) {
        break missingId;
      }

      return new AccessBinding((PercentRelativeLayout) rootView, scroll, selectEntryCopy,
          selectEntryMultiUser, selectEntryUser, splashLogo, splashName);
    }
    // Reached only through a break; turns the numeric ID into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
