/*
 * Assigns the splash logo and name images of a SplashFragment from a source view, and unbind sets
 * both back to null, after which any further unbind call throws.
 */
package com.welleno.emovifree2.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welleno.emovifree2.R;

public class SplashFragment_ViewBinding implements Unbinder {
  private SplashFragment target;

  @UiThread
  public SplashFragment_ViewBinding(SplashFragment target, View source) {
    this.target = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.splash_logo, "field 'logo'", ImageView.class);
    // splash_name must be an ImageView like the logo, or the type check throws
    // IllegalStateException naming logoText.
    target.logoText = Utils.findRequiredViewAsType(source, R.id.splash_name, "field 'logoText'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.logoText = null;
  }
}
