/*
 * Binds the three parts of the help layout, a closing toolbar, a scroll view and its text, to
 * final fields. inflate creates the tree and passes its root to bind, which finds each view in
 * order and throws with the name of the first ID it cannot find.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;

public final class HelpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Included toolbar, wrapped by ToolbarCloseSimpleBinding.bind so its own children are reached
   * through this object.
   */
  @NonNull
  public final ToolbarCloseSimpleBinding backHelp;

  @NonNull
  public final ScrollView helpScrollView;

  @NonNull
  public final TextView helpText;

  private HelpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarCloseSimpleBinding backHelp, @NonNull ScrollView helpScrollView,
      @NonNull TextView helpText) {
    this.rootView = rootView;
    this.backHelp = backHelp;
    this.helpScrollView = helpScrollView;
    this.helpText = helpText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is not told to attach, so it returns the inflated root that bind needs; when
    // asked for, the parent gets the root on the next line and must then be non-null.
    View root = inflater.inflate(R.layout.help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw below; the block ends in a return, so control
    // reaches the throw only through a break.
    missingId: {
      View backHelp;
      id = R.id.backHelp;
      backHelp = ViewBindings.findChildViewById(rootView, id);
      if (backHelp == null) {
        break missingId;
      }
      ToolbarCloseSimpleBinding binding_backHelp = ToolbarCloseSimpleBinding.bind(backHelp);

      id = R.id.helpScrollView;
      ScrollView helpScrollView = ViewBindings.findChildViewById(rootView, id);
      if (helpScrollView == null) {
        break missingId;
      }

      id = R.id.helpText;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      // The root cast makes a CoordinatorLayout root a requirement of the help layout.
      return new HelpBinding((CoordinatorLayout) rootView, binding_backHelp, helpScrollView,
          helpText);
    }
    // The variable id still holds the ID that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
