/*
 * Assigns four DeadMan view fields, the info text, the user's editable number, the error text and
 * the time text, by looking up required ids under a source view with ButterKnife. No listeners are
 * attached, so unbind only nulls those fields and marks the binding as cleared.
 */
package com.welleno.emovifree2.dialog;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welleno.emovifree2.R;

public class DeadMan_ViewBinding implements Unbinder {
  private DeadMan target;

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  @UiThread
  public DeadMan_ViewBinding(DeadMan target) {
    // The window's decor view is the root that all four ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeadMan_ViewBinding(DeadMan target, View source) {
    this.target = target;

    target.numberInfo = Utils.findRequiredViewAsType(source, R.id.deadManTextInfo, "field 'numberInfo'", TextView.class);
    // numberUser must be an EditText; a view with deadManUserEdit of any other type fails the type
    // check with IllegalStateException.
    target.numberUser = Utils.findRequiredViewAsType(source, R.id.deadManUserEdit, "field 'numberUser'", EditText.class);
    target.errorNumber = Utils.findRequiredViewAsType(source, R.id.deadManErrorInfo, "field 'errorNumber'", TextView.class);
    target.timeInfo = Utils.findRequiredViewAsType(source, R.id.deadManTimeInfo, "field 'timeInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeadMan target = this.target;
    // A second unbind call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberInfo = null;
    target.numberUser = null;
    target.errorNumber = null;
    target.timeInfo = null;
  }
}
