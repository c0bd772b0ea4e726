/*
 * Builds a holder of typed references to the views of the accelerometer layout, whose root must be
 * a CoordinatorLayout. Both inflate overloads create the view tree and then hand it to bind. bind
 * looks up seven children by ID in a fixed order and either returns a holder with all of them or
 * throws, naming the first one it could not find. Callers then reach the buttons and texts through
 * the public final fields instead of repeating lookups.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;

public final class AccelerometerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers attach or show the whole tree through the
   * ViewBinding contract.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button accelerometerCallEmergency;

  @NonNull
  public final Button accelerometerCancel;

  @NonNull
  public final LinearLayout accelerometerLayout;

  @NonNull
  public final Button accelerometerSend;

  @NonNull
  public final TextView accelerometerText;

  @NonNull
  public final TextView accelerometerTimeInfo;

  @NonNull
  public final TextView accelerometerTitle;

  private AccelerometerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button accelerometerCallEmergency, @NonNull Button accelerometerCancel,
      @NonNull LinearLayout accelerometerLayout, @NonNull Button accelerometerSend,
      @NonNull TextView accelerometerText, @NonNull TextView accelerometerTimeInfo,
      @NonNull TextView accelerometerTitle) {
    this.rootView = rootView;
    this.accelerometerCallEmergency = accelerometerCallEmergency;
    this.accelerometerCancel = accelerometerCancel;
    this.accelerometerLayout = accelerometerLayout;
    this.accelerometerSend = accelerometerSend;
    this.accelerometerText = accelerometerText;
    this.accelerometerTimeInfo = accelerometerTimeInfo;
    this.accelerometerTitle = accelerometerTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccelerometerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the result stays detached until the
    // caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccelerometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout parameters; adding is
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.accelerometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccelerometerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block and skips the return, while id still holds that
    // view's ID, so the message below names the first missing view; for example, a layout lacking
    // accelerometerSend reports that name even if accelerometerText is absent too.
    missingId: {
      id = R.id.accelerometerCallEmergency;
      Button accelerometerCallEmergency = ViewBindings.findChildViewById(rootView, id);
      if (accelerometerCallEmergency == null) {
        break missingId;
      }

      id = R.id.accelerometerCancel;
      Button accelerometerCancel = ViewBindings.findChildViewById(rootView, id);
      if (accelerometerCancel == null) {
        break missingId;
      }

      id = R.id.accelerometerLayout;
      LinearLayout accelerometerLayout = ViewBindings.findChildViewById(rootView, id);
      if (accelerometerLayout == null) {
        break missingId;
      }

      id = R.id.accelerometerSend;
      Button accelerometerSend = ViewBindings.findChildViewById(rootView, id);
      if (accelerometerSend == null) {
        break missingId;
      }

      id = R.id.accelerometerText;
      TextView accelerometerText = ViewBindings.findChildViewById(rootView, id);
      if (accelerometerText == null) {
        break missingId;
      }

      id = R.id.accelerometerTimeInfo;
      TextView accelerometerTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (accelerometerTimeInfo == null) {
        break missingId;
      }

      id = R.id.accelerometerTitle;
      TextView accelerometerTitle = ViewBindings.findChildViewById(rootView, id);
      if (accelerometerTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a CoordinatorLayout.
      return new AccelerometerBinding((CoordinatorLayout) rootView, accelerometerCallEmergency,
          accelerometerCancel, accelerometerLayout, accelerometerSend, accelerometerText,
          accelerometerTimeInfo, accelerometerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
