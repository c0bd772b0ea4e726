/*
 * Gives typed access to a dialog layout with a title label and two buttons under a LinearLayout
 * root. inflate builds the tree and calls bind, which finds the three children by ID and throws a
 * NullPointerException with the resource name of the first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;

public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogButtonKo;

  @NonNull
  public final Button dialogButtonOk;

  @NonNull
  public final TextView dialogLabelTitle;

  /**
   * Private, so instances only come from bind, which never passes a null view to it.
   */
  private AlertDialogBinding(@NonNull LinearLayout rootView, @NonNull Button dialogButtonKo,
      @NonNull Button dialogButtonOk, @NonNull TextView dialogLabelTitle) {
    this.rootView = rootView;
    this.dialogButtonKo = dialogButtonKo;
    this.dialogButtonOk = dialogButtonOk;
    this.dialogLabelTitle = dialogLabelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflating so the returned root gets the parent's layout
    // parameters either way; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID whose view was null.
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

      // The cast fails if the layout root is not a LinearLayout.
      return new AlertDialogBinding((LinearLayout) rootView, dialogButtonKo, dialogButtonOk,
          dialogLabelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
