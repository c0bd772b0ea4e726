/*
 * Binds a DialogSignature target's signature pad, title label and toolbar, and makes the restart
 * button clear the pad. The constructor looks up each view under the source, and the one-argument
 * form uses the target window's decor view as that source. The restart view is stored only so
 * unbind can remove its listener after the three target fields are nulled.
 */
package com.welleno.emovifree2.dialog;

import android.gesture.GestureOverlayView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleno.emovifree2.R;

public class DialogSignature_ViewBinding implements Unbinder {
  private DialogSignature target;

  private View view7f0903bb;

  @UiThread
  public DialogSignature_ViewBinding(DialogSignature target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogSignature_ViewBinding(final DialogSignature target, View source) {
    this.target = target;

    View view;
    // The text in quotes only appears in the exception thrown when report_signature is missing or
    // is not a GestureOverlayView.
    target.siganturePad = Utils.findRequiredViewAsType(source, R.id.report_signature, "field 'siganturePad'", GestureOverlayView.class);
    target.labelTitle = Utils.findRequiredViewAsType(source, R.id.signature_title, "field 'labelTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.signature_button_restart, "method 'clearPad'");
    view7f0903bb = view;
    // clearPad takes no arguments, so the clicked view p0 is ignored, and debouncing stops a fast
    // double tap from clearing the pad twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPad();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSignature target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.siganturePad = null;
    target.labelTitle = null;
    target.toolbar = null;

    // The listener holds the target, so it is removed before the view reference is dropped.
    view7f0903bb.setOnClickListener(null);
    view7f0903bb = null;
  }
}
