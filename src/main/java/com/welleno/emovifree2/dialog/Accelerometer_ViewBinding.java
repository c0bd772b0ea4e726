/*
 * Connects an Accelerometer target to its views through ButterKnife. The constructor fills
 * target.timeInfo and puts debounced click listeners on the emergency call, send and cancel views,
 * and each listener forwards the click to the target's method of the same purpose. Those three
 * views are kept in fields so that unbind can remove their listeners and clear the target's field.
 * A missing view, or one of the wrong type, makes Utils throw an IllegalStateException that quotes
 * the description string.
 */
package com.welleno.emovifree2.dialog;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welleno.emovifree2.R;

public class Accelerometer_ViewBinding implements Unbinder {
  private Accelerometer target;

  private View view7f090062;

  private View view7f090065;

  private View view7f090063;

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  @UiThread
  public Accelerometer_ViewBinding(Accelerometer target) {
    // The target's window decor view serves as the root that every id below is searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Accelerometer_ViewBinding(final Accelerometer target, View source) {
    this.target = target;

    View view;
    // This throws if accelerometerTimeInfo is absent or is not a TextView, and the quoted text
    // names the field in that error.
    target.timeInfo = Utils.findRequiredViewAsType(source, R.id.accelerometerTimeInfo, "field 'timeInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.accelerometerCallEmergency, "method 'callEmergencyAccelerometer'");
    view7f090062 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has re-enabled it, so a
    // fast double tap does not call callEmergencyAccelerometer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callEmergencyAccelerometer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accelerometerSend, "method 'send'");
    view7f090065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accelerometerCancel, "method 'cancel'");
    view7f090063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is set to null before anything is cleared, so a second unbind call fails with
    // IllegalStateException instead of touching the views again.
    Accelerometer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeInfo = null;

    // Detaching the listeners lets go of the anonymous classes, which each hold a reference to the
    // target.
    view7f090062.setOnClickListener(null);
    view7f090062 = null;
    view7f090065.setOnClickListener(null);
    view7f090065 = null;
    view7f090063.setOnClickListener(null);
    view7f090063 = null;
  }
}
