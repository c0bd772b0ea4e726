/*
 * Gives typed access to the views of the identification_user_login layout: a toolbar, a floating
 * menu with three buttons, a title, an action button, and two text fields, each paired with its
 * own TextInputLayout. inflate creates the layout and hands the root to bind. bind resolves twelve
 * children by id, binds the included toolbar separately, and constructs the object only when all
 * of them are present. The userLoginContent field is not looked up at all: bind takes it from the
 * root view itself, so it and getRoot() are the same object.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.textfield.TextInputLayout;

public final class IdentificationUserLoginBinding implements ViewBinding {
  /**
   * The same CoordinatorLayout object that userLoginContent holds, since bind passes the root for
   * both constructor arguments.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding over the included toolbar, created by ToolbarBackSimpleBinding.bind from the
   * view found under this id.
   */
  @NonNull
  public final ToolbarBackSimpleBinding backIdentificationUserLogin;

  @NonNull
  public final FloatingActionMenu identificationUserLoginFabButton;

  @NonNull
  public final FloatingActionButton identificationUserLoginHelp;

  @NonNull
  public final Button identificationUserLoginIdentification;

  @NonNull
  public final FloatingActionButton identificationUserLoginInformation;

  @NonNull
  public final FloatingActionButton identificationUserLoginLight;

  @NonNull
  public final LinearLayout identificationUserLoginMenu;

  /**
   * The text fields and their TextInputLayouts are separate required fields with separate ids. A
   * layout that keeps the field but drops its wrapper still fails in bind.
   */
  @NonNull
  public final EditText identificationUserLoginPasswordEdit;

  @NonNull
  public final TextInputLayout identificationUserLoginPasswordLayout;

  @NonNull
  public final TextView identificationUserLoginTitle;

  @NonNull
  public final EditText identificationUserLoginUserEdit;

  @NonNull
  public final TextInputLayout identificationUserLoginUserLayout;

  /**
   * Filled from the root view by a cast, not by a lookup. findChildViewById only searches the
   * root's children, never the root itself.
   */
  @NonNull
  public final CoordinatorLayout userLoginContent;

  /**
   * Only bind calls this constructor. Same-typed parameters sit next to each other (three
   * FloatingActionButton, two EditText, two TextInputLayout, and two CoordinatorLayout in first
   * and last place), so a swapped argument compiles silently. Keep bind's argument order aligned
   * with this list.
   */
  private IdentificationUserLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBackSimpleBinding backIdentificationUserLogin,
      @NonNull FloatingActionMenu identificationUserLoginFabButton,
      @NonNull FloatingActionButton identificationUserLoginHelp,
      @NonNull Button identificationUserLoginIdentification,
      @NonNull FloatingActionButton identificationUserLoginInformation,
      @NonNull FloatingActionButton identificationUserLoginLight,
      @NonNull LinearLayout identificationUserLoginMenu,
      @NonNull EditText identificationUserLoginPasswordEdit,
      @NonNull TextInputLayout identificationUserLoginPasswordLayout,
      @NonNull TextView identificationUserLoginTitle,
      @NonNull EditText identificationUserLoginUserEdit,
      @NonNull TextInputLayout identificationUserLoginUserLayout,
      @NonNull CoordinatorLayout userLoginContent) {
    this.rootView = rootView;
    this.backIdentificationUserLogin = backIdentificationUserLogin;
    this.identificationUserLoginFabButton = identificationUserLoginFabButton;
    this.identificationUserLoginHelp = identificationUserLoginHelp;
    this.identificationUserLoginIdentification = identificationUserLoginIdentification;
    this.identificationUserLoginInformation = identificationUserLoginInformation;
    this.identificationUserLoginLight = identificationUserLoginLight;
    this.identificationUserLoginMenu = identificationUserLoginMenu;
    this.identificationUserLoginPasswordEdit = identificationUserLoginPasswordEdit;
    this.identificationUserLoginPasswordLayout = identificationUserLoginPasswordLayout;
    this.identificationUserLoginTitle = identificationUserLoginTitle;
    this.identificationUserLoginUserEdit = identificationUserLoginUserEdit;
    this.identificationUserLoginUserLayout = identificationUserLoginUserLayout;
    this.userLoginContent = userLoginContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentificationUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentificationUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only provides LayoutParams.
    // Attaching happens below through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.identification_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentificationUserLoginBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, so the error can name it.
    int id;
    // The first view that cannot be found ends the block, so a layout missing both the user and
    // password fields reports only the password field, because it is checked first.
    missingId: {
      id = R.id.backIdentificationUserLogin;
      // Typed as View because this is the root of an included layout, bound on the next line with
      // that layout's own binding class.
      View backIdentificationUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (backIdentificationUserLogin == null) {
        break missingId;
      }
      ToolbarBackSimpleBinding binding_backIdentificationUserLogin = ToolbarBackSimpleBinding.bind(backIdentificationUserLogin);

      id = R.id.identificationUserLoginFabButton;
      FloatingActionMenu identificationUserLoginFabButton = ViewBindings.findChildViewById(rootView, id);
      if (identificationUserLoginFabButton == null) {
        break missingId;
      }

      id = R.id.identificationUserLoginHelp;
      FloatingActionButton identificationUserLoginHelp = ViewBindings.findChildViewById(rootView, id);
      if (identificationUserLoginHelp == null) {
        break missingId;
      }

      id = R.id.identificationUserLoginIdentification;
      // An id that exists but sits on a view of a different class fails with ClassCastException at
      // this assignment, not with the missing-view message.
      Button identificationUserLoginIdentification = ViewBindings.findChildViewById(rootView, id);
      if (identificationUserLoginIdentification == null) {
        break missingId;
      }

      id = R.id.identificationUserLoginInformation;
      FloatingActionButton identificationUserLoginInformation = ViewBindings.findChildViewById(rootView, id);
      if (identificationUserLoginInformation == null) {
        break missingId;
      }

      id = R.id.identificationUserLoginLight;
      FloatingActionButton identificationUserLoginLight = ViewBindings.findChildViewById(rootView, id);
      if (identificationUserLoginLight == null) {
        break missingId;
      }

      id = R.id.identificationUserLoginMenu;
      LinearLayout identificationUserLoginMenu = ViewBindings.findChildViewById(rootView, id);
      if (identificationUserLoginMenu == null) {
        break missingId;
      }

      id = R.id.identificationUserLoginPasswordEdit;
      EditText identificationUserLoginPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (identificationUserLoginPasswordEdit == null) {
        break missingId;
      }

      id = R.id.identificationUserLoginPasswordLayout;
      TextInputLayout identificationUserLoginPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (identificationUserLoginPasswordLayout == null) {
        break missingId;
      }

      id = R.id.identificationUserLoginTitle;
      TextView identificationUserLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (identificationUserLoginTitle == null) {
        break missingId;
      }

      id = R.id.identificationUserLoginUserEdit;
      EditText identificationUserLoginUserEdit = ViewBindings.findChildViewById(rootView, id);
      if (identificationUserLoginUserEdit == null) {
        break missingId;
      }

      id = R.id.identificationUserLoginUserLayout;
      TextInputLayout identificationUserLoginUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (identificationUserLoginUserLayout == null) {
        break missingId;
      }

      // Taking the root directly is why no id is checked for this field. If the root is not a
      // CoordinatorLayout, this cast throws ClassCastException before any binding is built.
      CoordinatorLayout userLoginContent = (CoordinatorLayout) rootView;

      return new IdentificationUserLoginBinding((CoordinatorLayout) rootView,
          binding_backIdentificationUserLogin, identificationUserLoginFabButton,
          identificationUserLoginHelp, identificationUserLoginIdentification,
          identificationUserLoginInformation, identificationUserLoginLight, identificationUserLoginMenu,
          identificationUserLoginPasswordEdit, identificationUserLoginPasswordLayout,
          identificationUserLoginTitle, identificationUserLoginUserEdit, identificationUserLoginUserLayout,
          userLoginContent);
    }
    // Runs only after a break, so id names the first absent view. getResourceName makes the
    // message show the resource name rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
