/*
 * Makes two entry views on an AccessFragment's view start either the multi-user or the mono-user
 * flow through debounced click listeners. No target fields are assigned, so binding needs a source
 * view passed in, and unbind only detaches the two listeners.
 */
package com.welleno.emovifree2.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleno.emovifree2.R;

public class AccessFragment_ViewBinding implements Unbinder {
  private AccessFragment target;

  private View view7f090391;

  private View view7f090392;

  @UiThread
  public AccessFragment_ViewBinding(final AccessFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming startMultiUser if selectEntryMultiUser
    // is absent from the source.
    view = Utils.findRequiredView(source, R.id.selectEntryMultiUser, "method 'startMultiUser'");
    view7f090391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startMultiUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.selectEntryUser, "method 'startMonoUser'");
    view7f090392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startMonoUser();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // With no target fields to clear, the check works on the field directly, and a second call
    // still throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the last references to the fragment held by this binding.
    view7f090391.setOnClickListener(null);
    view7f090391 = null;
    view7f090392.setOnClickListener(null);
    view7f090392 = null;
  }
}
