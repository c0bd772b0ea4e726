/*
 * Gives typed access to the text view of the empty placeholder layout. inflate builds the tree and
 * calls bind. bind checks for the one required child and otherwise throws, naming it. The root
 * LinearLayout is exposed both by getRoot and as listEmpty.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;

public final class EmptyViewBinding implements ViewBinding {
  /**
   * The inflated top view. It is the same object as listEmpty.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  /**
   * Set by casting the root in bind, never by lookup, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout listEmpty;

  private EmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText,
      @NonNull LinearLayout listEmpty) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.listEmpty = listEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds to parent only if attachToParent is true, which then needs a
   * non-null parent.
   */
  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one lookup can fail, so a break always reports emptyText's id.
   */
  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Cast after the lookup; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout listEmpty = (LinearLayout) rootView;

      return new EmptyViewBinding((LinearLayout) rootView, emptyText, listEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
