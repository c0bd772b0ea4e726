/*
 * Gives typed access to the title, search field, list and clear button of the searchable spinner
 * dialog layout. inflate builds the tree and calls bind. bind finds each required child by id in
 * order and throws, naming the first absent one, or returns a binding whose fields are all
 * non-null.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;

public final class DialogSearchableSpinnerBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts it to LinearLayout when building the
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogSearchableClearButton;

  @NonNull
  public final ListView dialogSearchableList;

  @NonNull
  public final EditText dialogSearchableSearch;

  @NonNull
  public final TextView dialogSearchableTitle;

  private DialogSearchableSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogSearchableClearButton, @NonNull ListView dialogSearchableList,
      @NonNull EditText dialogSearchableSearch, @NonNull TextView dialogSearchableTitle) {
    this.rootView = rootView;
    this.dialogSearchableClearButton = dialogSearchableClearButton;
    this.dialogSearchableList = dialogSearchableList;
    this.dialogSearchableSearch = dialogSearchableSearch;
    this.dialogSearchableTitle = dialogSearchableTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static DialogSearchableSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when attachToParent is true. In that case
   * parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogSearchableSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_searchable_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so after a break it holds the id of the view that was not found.
   * No view is looked up twice, and the order decides which absence is reported.
   */
  @NonNull
  public static DialogSearchableSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogSearchableClearButton;
      Button dialogSearchableClearButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchableClearButton == null) {
        break missingId;
      }

      id = R.id.dialogSearchableList;
      ListView dialogSearchableList = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchableList == null) {
        break missingId;
      }

      id = R.id.dialogSearchableSearch;
      EditText dialogSearchableSearch = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchableSearch == null) {
        break missingId;
      }

      id = R.id.dialogSearchableTitle;
      TextView dialogSearchableTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchableTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups. A root of another type throws
      // ClassCastException at this point.
      return new DialogSearchableSpinnerBinding((LinearLayout) rootView,
          dialogSearchableClearButton, dialogSearchableList, dialogSearchableSearch,
          dialogSearchableTitle);
    }
    // Runs only after a break. The resource name makes the error point at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
