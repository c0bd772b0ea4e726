/*
 * Holds typed references to the views of the info_send_track layout, whose root is a
 * CoordinatorLayout. Callers either inflate the layout through one of the inflate methods or pass
 * an already inflated root to bind. Both routes end in bind, which looks up an icon, an inner
 * LinearLayout and two TextViews by ID, and throws naming the first ID it cannot find.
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

public final class InfoSendTrackBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, so callers attach or display the whole
   * layout through that method.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView infoMainIcon;

  @NonNull
  public final LinearLayout infoMainLayout;

  @NonNull
  public final TextView infoMainTagInfo;

  @NonNull
  public final TextView infoMainText;

  private InfoSendTrackBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView infoMainIcon,
      @NonNull LinearLayout infoMainLayout, @NonNull TextView infoMainTagInfo,
      @NonNull TextView infoMainText) {
    this.rootView = rootView;
    this.infoMainIcon = infoMainIcon;
    this.infoMainLayout = infoMainLayout;
    this.infoMainTagInfo = infoMainTagInfo;
    this.infoMainText = infoMainText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoSendTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoSendTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done solely by the addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.info_send_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoSendTrackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // If the icon is found but infoMainLayout is not, id still holds R.id.infoMainLayout when the
    // break runs. The message then names that view, and the two TextView lookups are skipped.
    missingId: {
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

      id = R.id.infoMainTagInfo;
      TextView infoMainTagInfo = ViewBindings.findChildViewById(rootView, id);
      if (infoMainTagInfo == null) {
        break missingId;
      }

      id = R.id.infoMainText;
      TextView infoMainText = ViewBindings.findChildViewById(rootView, id);
      if (infoMainText == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. The cast requires the passed root
      // to be a CoordinatorLayout; otherwise it throws ClassCastException.
      return new InfoSendTrackBinding((CoordinatorLayout) rootView, infoMainIcon, infoMainLayout,
          infoMainTagInfo, infoMainText);
    }
    // getResourceName turns the int ID into its package:type/entry form, for example
    // package:id/infoMainText, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
