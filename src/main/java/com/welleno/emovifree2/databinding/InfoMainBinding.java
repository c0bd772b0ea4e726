/*
 * Gives typed access to the four views of the info_main layout: an included toolbar, an icon, a
 * layout container and a text view. inflate builds the layout and passes its root to bind, which
 * requires all four ids and a CoordinatorLayout root before calling the private constructor.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;

public final class InfoMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the toolbar's own binding, built from the view found under this id, rather than the view
   * itself.
   */
  @NonNull
  public final ToolbarBackSimpleBinding backInfoSendTrack;

  @NonNull
  public final ImageView infoMainIcon;

  @NonNull
  public final LinearLayout infoMainLayout;

  @NonNull
  public final TextView infoMainText;

  private InfoMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBackSimpleBinding backInfoSendTrack, @NonNull ImageView infoMainIcon,
      @NonNull LinearLayout infoMainLayout, @NonNull TextView infoMainText) {
    this.rootView = rootView;
    this.backInfoSendTrack = backInfoSendTrack;
    this.infoMainIcon = infoMainIcon;
    this.infoMainLayout = infoMainLayout;
    this.infoMainText = infoMainText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that a given parent only supplies LayoutParams. Attaching, if
    // asked for, needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.info_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoMainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, so the error can name it.
    int id;
    // Lookups stop at the first absent view. With no icon, id remains R.id.infoMainIcon, and the
    // layout and text lookups are skipped.
    missingId: {
      id = R.id.backInfoSendTrack;
      View backInfoSendTrack = ViewBindings.findChildViewById(rootView, id);
      if (backInfoSendTrack == null) {
        break missingId;
      }
      ToolbarBackSimpleBinding binding_backInfoSendTrack = ToolbarBackSimpleBinding.bind(backInfoSendTrack);

      id = R.id.infoMainIcon;
      ImageView infoMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoMainIcon == null) {
        break missingId;
      }

      id = R.id.infoMainLayout;
      LinearLayout infoMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoMainLayout == null) {
        break missingId;
      }

      id = R.id.infoMainText;
      TextView infoMainText = ViewBindings.findChildViewById(rootView, id);
      if (infoMainText == null) {
        break missingId;
      }

      // Built only after all four lookups succeed. A root that is not a CoordinatorLayout fails
      // here with ClassCastException.
      return new InfoMainBinding((CoordinatorLayout) rootView, binding_backInfoSendTrack,
          infoMainIcon, infoMainLayout, infoMainText);
    }
    // Reached only through a break. The resource name of the first absent id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
