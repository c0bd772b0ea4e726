/*
 * Wraps a layout whose root view is itself a button, so no child lookup is needed: bind casts the
 * root and stores the same object both as root and as buttonBack.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welleno.emovifree2.R;

public final class BoxBackBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button buttonBack;

  private BoxBackBinding(@NonNull Button rootView, @NonNull Button buttonBack) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Through the one-argument inflate, parent is null here and the root comes back detached.
    View root = inflater.inflate(R.layout.box_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxBackBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a Button.
    Button buttonBack = (Button) rootView;

    return new BoxBackBinding((Button) rootView, buttonBack);
  }
}
