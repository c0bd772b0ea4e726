/*
 * Holds typed references to the deadman layout under a CoordinatorLayout root: a title, several
 * text views for text, time, info and error, a container, and a text input layout with an edit
 * field. The inflate overloads produce the tree and pass it to bind. bind resolves eight IDs in a
 * fixed sequence and either builds the holder with all of them or throws a NullPointerException
 * naming the first ID that has no view.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;
import com.google.android.material.textfield.TextInputLayout;

public final class DeadmanBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Despite its name, this is the TextInputLayout wrapper; the editable field is deadManUserEdit.
   */
  @NonNull
  public final TextInputLayout deadManEditText;

  @NonNull
  public final TextView deadManErrorInfo;

  @NonNull
  public final LinearLayout deadManLayout;

  @NonNull
  public final TextView deadManText;

  @NonNull
  public final TextView deadManTextInfo;

  @NonNull
  public final TextView deadManTimeInfo;

  @NonNull
  public final TextView deadManTitle;

  /**
   * The EditText itself, looked up by its own ID rather than taken from deadManEditText.
   */
  @NonNull
  public final EditText deadManUserEdit;

  private DeadmanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout deadManEditText, @NonNull TextView deadManErrorInfo,
      @NonNull LinearLayout deadManLayout, @NonNull TextView deadManText,
      @NonNull TextView deadManTextInfo, @NonNull TextView deadManTimeInfo,
      @NonNull TextView deadManTitle, @NonNull EditText deadManUserEdit) {
    this.rootView = rootView;
    this.deadManEditText = deadManEditText;
    this.deadManErrorInfo = deadManErrorInfo;
    this.deadManLayout = deadManLayout;
    this.deadManText = deadManText;
    this.deadManTextInfo = deadManTextInfo;
    this.deadManTimeInfo = deadManTimeInfo;
    this.deadManTitle = deadManTitle;
    this.deadManUserEdit = deadManUserEdit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeadmanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller must place getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeadmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the explicit addView below does that instead and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.deadman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeadmanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup leaves id at the failing ID and skips the constructor call; for
    // example, a missing deadManTitle ends here with id equal to R.id.deadManTitle.
    missingId: {
      id = R.id.deadManEditText;
      TextInputLayout deadManEditText = ViewBindings.findChildViewById(rootView, id);
      if (deadManEditText == null) {
        break missingId;
      }

      id = R.id.deadManErrorInfo;
      TextView deadManErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (deadManErrorInfo == null) {
        break missingId;
      }

      id = R.id.deadManLayout;
      LinearLayout deadManLayout = ViewBindings.findChildViewById(rootView, id);
      if (deadManLayout == null) {
        break missingId;
      }

      id = R.id.deadManText;
      TextView deadManText = ViewBindings.findChildViewById(rootView, id);
      if (deadManText == null) {
        break missingId;
      }

      id = R.id.deadManTextInfo;
      TextView deadManTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (deadManTextInfo == null) {
        break missingId;
      }

      id = R.id.deadManTimeInfo;
      TextView deadManTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (deadManTimeInfo == null) {
        break missingId;
      }

      id = R.id.deadManTitle;
      TextView deadManTitle = ViewBindings.findChildViewById(rootView, id);
      if (deadManTitle == null) {
        break missingId;
      }

      // This is the last lookup, so it is only reported when the seven before it were all found.
      id = R.id.deadManUserEdit;
      EditText deadManUserEdit = ViewBindings.findChildViewById(rootView, id);
      if (deadManUserEdit == null) {
        break missingId;
      }

      return new DeadmanBinding((CoordinatorLayout) rootView, deadManEditText, deadManErrorInfo,
          deadManLayout, deadManText, deadManTextInfo, deadManTimeInfo, deadManTitle,
          deadManUserEdit);
    }
    // getResourceName gives the full package:type/name form, which the message appends after its
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
