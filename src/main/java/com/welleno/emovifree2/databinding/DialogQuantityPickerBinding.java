/*
 * Gives typed access to the views of the quantity picker dialog layout. This layout has more parts
 * than the add variant, such as a serial row and a zone container. The inflate overloads create
 * the view tree and hand its root to bind. bind resolves each required child by id and returns a
 * fully populated instance, or fails with an exception naming the first absent view. The root
 * LinearLayout is exposed through getRoot and also as the quantity field.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;

public final class DialogQuantityPickerBinding implements ViewBinding {
  /**
   * The inflated layout's top view. It is the same object as quantity.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogButtonKo;

  @NonNull
  public final Button dialogButtonOk;

  @NonNull
  public final TextView dialogLabelTitle;

  @NonNull
  public final ImageButton dialogNumberpickerAdd;

  @NonNull
  public final ImageButton dialogNumberpickerRemove;

  @NonNull
  public final EditText dialogNumberpickerValue;

  /**
   * Not found by id: bind casts the root into this field, so it always refers to the same view as
   * rootView.
   */
  @NonNull
  public final LinearLayout quantity;

  @NonNull
  public final LinearLayout quantityButtons;

  @NonNull
  public final LinearLayout quantityLinearQuantity;

  @NonNull
  public final LinearLayout quantitySerial;

  @NonNull
  public final View quantityView;

  /**
   * The only RelativeLayout in this binding. A view with this id that has another type would fail
   * the generic assignment with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout quantityZone;

  /**
   * Only bind calls this, and only after every view has been found.
   */
  private DialogQuantityPickerBinding(@NonNull LinearLayout rootView, @NonNull Button dialogButtonKo,
      @NonNull Button dialogButtonOk, @NonNull TextView dialogLabelTitle,
      @NonNull ImageButton dialogNumberpickerAdd, @NonNull ImageButton dialogNumberpickerRemove,
      @NonNull EditText dialogNumberpickerValue, @NonNull LinearLayout quantity,
      @NonNull LinearLayout quantityButtons, @NonNull LinearLayout quantityLinearQuantity,
      @NonNull LinearLayout quantitySerial, @NonNull View quantityView,
      @NonNull RelativeLayout quantityZone) {
    this.rootView = rootView;
    this.dialogButtonKo = dialogButtonKo;
    this.dialogButtonOk = dialogButtonOk;
    this.dialogLabelTitle = dialogLabelTitle;
    this.dialogNumberpickerAdd = dialogNumberpickerAdd;
    this.dialogNumberpickerRemove = dialogNumberpickerRemove;
    this.dialogNumberpickerValue = dialogNumberpickerValue;
    this.quantity = quantity;
    this.quantityButtons = quantityButtons;
    this.quantityLinearQuantity = quantityLinearQuantity;
    this.quantitySerial = quantitySerial;
    this.quantityView = quantityView;
    this.quantityZone = quantityZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates detached, with no parent for layout params.
   */
  @NonNull
  public static DialogQuantityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own. When attachToParent is true, the root is added with
   * addView afterwards, which needs a non-null parent. With false, the caller must add getRoot()
   * to a container itself.
   */
  @NonNull
  public static DialogQuantityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_quantity_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order starting with dialog_button_ko. If several views are absent,
   * only the first in this order is reported. Because id is assigned just before each lookup, the
   * value left in it at a break is exactly the id that was not found.
   */
  @NonNull
  public static DialogQuantityPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_button_ko;
      Button dialogButtonKo = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonKo == null) {
        break missingId;
      }

      id = R.id.dialog_button_ok;
      Button dialogButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonOk == null) {
        break missingId;
      }

      id = R.id.dialog_label_title;
      TextView dialogLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogLabelTitle == null) {
        break missingId;
      }

      id = R.id.dialog_numberpicker_add;
      ImageButton dialogNumberpickerAdd = ViewBindings.findChildViewById(rootView, id);
      if (dialogNumberpickerAdd == null) {
        break missingId;
      }

      id = R.id.dialog_numberpicker_remove;
      ImageButton dialogNumberpickerRemove = ViewBindings.findChildViewById(rootView, id);
      if (dialogNumberpickerRemove == null) {
        break missingId;
      }

      id = R.id.dialog_numberpicker_value;
      EditText dialogNumberpickerValue = ViewBindings.findChildViewById(rootView, id);
      if (dialogNumberpickerValue == null) {
        break missingId;
      }

      // Cast rather than looked up, since the lookup searches below the root. It runs only after
      // the six lookups before it have succeeded, so a wrong root type surfaces as
      // ClassCastException only then.
      LinearLayout quantity = (LinearLayout) rootView;

      id = R.id.quantity_buttons;
      LinearLayout quantityButtons = ViewBindings.findChildViewById(rootView, id);
      if (quantityButtons == null) {
        break missingId;
      }

      id = R.id.quantity_linear_quantity;
      LinearLayout quantityLinearQuantity = ViewBindings.findChildViewById(rootView, id);
      if (quantityLinearQuantity == null) {
        break missingId;
      }

      id = R.id.quantity_serial;
      LinearLayout quantitySerial = ViewBindings.findChildViewById(rootView, id);
      if (quantitySerial == null) {
        break missingId;
      }

      id = R.id.quantity_view;
      View quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      id = R.id.quantity_zone;
      RelativeLayout quantityZone = ViewBindings.findChildViewById(rootView, id);
      if (quantityZone == null) {
        break missingId;
      }

      return new DialogQuantityPickerBinding((LinearLayout) rootView, dialogButtonKo,
          dialogButtonOk, dialogLabelTitle, dialogNumberpickerAdd, dialogNumberpickerRemove,
          dialogNumberpickerValue, quantity, quantityButtons, quantityLinearQuantity,
          quantitySerial, quantityView, quantityZone);
    }
    // Only reachable by breaking out of the labelled block. getResourceName turns the id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
