/*
 * Binds the init_activity layout: a LinearLayout root and one required FrameLayout, init_content,
 * which is the only child exposed. Both inflate overloads end in bind, which throws if that child
 * is absent.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;

public final class InitActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout initContent;

  private InitActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout initContent) {
    this.rootView = rootView;
    this.initContent = initContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater derive layout params from it. addView
    // then attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.init_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitActivityBinding bind(@NonNull View rootView) {
    // With a single required child, no labeled block is needed: one null check reports
    // R.id.init_content directly.
    FrameLayout initContent = ViewBindings.findChildViewById(rootView, R.id.init_content);
    if (initContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.init_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout for this cast to succeed.
    return new InitActivityBinding((LinearLayout) rootView, initContent);
  }
}
