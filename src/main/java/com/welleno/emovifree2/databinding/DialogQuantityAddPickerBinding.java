/*
 * Gives typed access to the views of the quantity add picker dialog layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child by
 * id in a fixed order and stops at the first one that is absent, throwing an exception that names
 * it. An instance is only built after every lookup succeeds, so all of its fields are set. The
 * root serves both as getRoot's result and as the quantity field.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;

public final class DialogQuantityAddPickerBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. The same LinearLayout object is also stored in quantity.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogAddLabelTitle;

  @NonNull
  public final ImageButton dialogAddNumberpickerAdd;

  @NonNull
  public final ImageButton dialogAddNumberpickerRemove;

  @NonNull
  public final EditText dialogAddNumberpickerValue;

  @NonNull
  public final Button dialogButtonKo;

  @NonNull
  public final Button dialogButtonOk;

  /**
   * Filled by casting the root in bind rather than by an id lookup, so it is always the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout quantity;

  @NonNull
  public final LinearLayout quantityAddLinearQuantity;

  @NonNull
  public final View quantityAddView;

  @NonNull
  public final LinearLayout quantityButtons;

  /**
   * Private, so bind is the only caller, and it calls this only once all lookups have found their
   * view.
   */
  private DialogQuantityAddPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogAddLabelTitle, @NonNull ImageButton dialogAddNumberpickerAdd,
      @NonNull ImageButton dialogAddNumberpickerRemove,
      @NonNull EditText dialogAddNumberpickerValue, @NonNull Button dialogButtonKo,
      @NonNull Button dialogButtonOk, @NonNull LinearLayout quantity,
      @NonNull LinearLayout quantityAddLinearQuantity, @NonNull View quantityAddView,
      @NonNull LinearLayout quantityButtons) {
    this.rootView = rootView;
    this.dialogAddLabelTitle = dialogAddLabelTitle;
    this.dialogAddNumberpickerAdd = dialogAddNumberpickerAdd;
    this.dialogAddNumberpickerRemove = dialogAddNumberpickerRemove;
    this.dialogAddNumberpickerValue = dialogAddNumberpickerValue;
    this.dialogButtonKo = dialogButtonKo;
    this.dialogButtonOk = dialogButtonOk;
    this.quantity = quantity;
    this.quantityAddLinearQuantity = quantityAddLinearQuantity;
    this.quantityAddView = quantityAddView;
    this.quantityButtons = quantityButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogQuantityAddPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root by hand when asked. The parent
   * still lets the inflater build fitting layout params. Passing attachToParent true with a null
   * parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static DialogQuantityAddPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_quantity_add_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before its lookup. When a lookup returns null and breaks out of the
   * labelled block, id still holds the absent view's id. For example, if the add button is found
   * but the remove button is not, the error names dialog_add_numberpicker_remove.
   */
  @NonNull
  public static DialogQuantityAddPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_add_label_title;
      TextView dialogAddLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddLabelTitle == null) {
        break missingId;
      }

      id = R.id.dialog_add_numberpicker_add;
      ImageButton dialogAddNumberpickerAdd = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddNumberpickerAdd == null) {
        break missingId;
      }

      id = R.id.dialog_add_numberpicker_remove;
      ImageButton dialogAddNumberpickerRemove = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddNumberpickerRemove == null) {
        break missingId;
      }

      id = R.id.dialog_add_numberpicker_value;
      EditText dialogAddNumberpickerValue = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddNumberpickerValue == null) {
        break missingId;
      }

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

      // The root is taken by cast because the lookup searches only below the root. A root that is
      // not a LinearLayout throws ClassCastException here, not the missing-view exception.
      LinearLayout quantity = (LinearLayout) rootView;

      id = R.id.quantity_add_linear_quantity;
      LinearLayout quantityAddLinearQuantity = ViewBindings.findChildViewById(rootView, id);
      if (quantityAddLinearQuantity == null) {
        break missingId;
      }

      id = R.id.quantity_add_view;
      View quantityAddView = ViewBindings.findChildViewById(rootView, id);
      if (quantityAddView == null) {
        break missingId;
      }

      id = R.id.quantity_buttons;
      LinearLayout quantityButtons = ViewBindings.findChildViewById(rootView, id);
      if (quantityButtons == null) {
        break missingId;
      }

      return new DialogQuantityAddPickerBinding((LinearLayout) rootView, dialogAddLabelTitle,
          dialogAddNumberpickerAdd, dialogAddNumberpickerRemove, dialogAddNumberpickerValue,
          dialogButtonKo, dialogButtonOk, quantity, quantityAddLinearQuantity, quantityAddView,
          quantityButtons);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
