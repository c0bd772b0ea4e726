/*
 * Binds the identification_service_login layout: a back toolbar, a title, a text field with its
 * TextInputLayout, an identification button and a floating action menu with help, information and
 * light buttons. inflate builds the tree and hands its root to bind, which finds ten required
 * children in field order and throws at the first missing ID. serviceLoginContent is the root
 * itself, taken by a cast rather than a lookup, so it and rootView refer to the same
 * CoordinatorLayout.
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

public final class IdentificationServiceLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Included toolbar, wrapped by ToolbarBackSimpleBinding.bind so its own views are reached
   * through this object.
   */
  @NonNull
  public final ToolbarBackSimpleBinding backIdentificationServiceLogin;

  @NonNull
  public final FloatingActionMenu identificationServiceLoginFabButton;

  @NonNull
  public final FloatingActionButton identificationServiceLoginHelp;

  @NonNull
  public final Button identificationServiceLoginIdentification;

  @NonNull
  public final FloatingActionButton identificationServiceLoginInformation;

  @NonNull
  public final FloatingActionButton identificationServiceLoginLight;

  @NonNull
  public final LinearLayout identificationServiceLoginMenu;

  /**
   * Editable field paired with identificationServiceLoginServiceLayout; both are looked up on
   * their own, so neither field is reached through the other.
   */
  @NonNull
  public final EditText identificationServiceLoginServiceEdit;

  @NonNull
  public final TextInputLayout identificationServiceLoginServiceLayout;

  @NonNull
  public final TextView identificationServiceLoginTitle;

  /**
   * Same object as rootView; bind fills it by casting the root instead of searching for it.
   */
  @NonNull
  public final CoordinatorLayout serviceLoginContent;

  /**
   * Private; only bind calls it, after every view has been found, so none of these arguments reach
   * it as null.
   */
  private IdentificationServiceLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBackSimpleBinding backIdentificationServiceLogin,
      @NonNull FloatingActionMenu identificationServiceLoginFabButton,
      @NonNull FloatingActionButton identificationServiceLoginHelp,
      @NonNull Button identificationServiceLoginIdentification,
      @NonNull FloatingActionButton identificationServiceLoginInformation,
      @NonNull FloatingActionButton identificationServiceLoginLight,
      @NonNull LinearLayout identificationServiceLoginMenu,
      @NonNull EditText identificationServiceLoginServiceEdit,
      @NonNull TextInputLayout identificationServiceLoginServiceLayout,
      @NonNull TextView identificationServiceLoginTitle,
      @NonNull CoordinatorLayout serviceLoginContent) {
    this.rootView = rootView;
    this.backIdentificationServiceLogin = backIdentificationServiceLogin;
    this.identificationServiceLoginFabButton = identificationServiceLoginFabButton;
    this.identificationServiceLoginHelp = identificationServiceLoginHelp;
    this.identificationServiceLoginIdentification = identificationServiceLoginIdentification;
    this.identificationServiceLoginInformation = identificationServiceLoginInformation;
    this.identificationServiceLoginLight = identificationServiceLoginLight;
    this.identificationServiceLoginMenu = identificationServiceLoginMenu;
    this.identificationServiceLoginServiceEdit = identificationServiceLoginServiceEdit;
    this.identificationServiceLoginServiceLayout = identificationServiceLoginServiceLayout;
    this.identificationServiceLoginTitle = identificationServiceLoginTitle;
    this.serviceLoginContent = serviceLoginContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentificationServiceLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentificationServiceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, which keeps its return value the inflated root; a true here
    // would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.identification_service_login, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since the parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentificationServiceLoginBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it still holds the ID that could not be found,
    // which the error message reports.
    int id;
    missingId: {
      View backIdentificationServiceLogin;
      id = R.id.backIdentificationServiceLogin;
      // findChildViewById looks only at descendants of rootView and finds nothing when rootView is
      // not a ViewGroup, in which case binding stops here with the missing-view error.
      backIdentificationServiceLogin = ViewBindings.findChildViewById(rootView, id);
      if (backIdentificationServiceLogin == null) {
        break missingId;
      }
      ToolbarBackSimpleBinding binding_backIdentificationServiceLogin = ToolbarBackSimpleBinding.bind(backIdentificationServiceLogin);

      id = R.id.identificationServiceLoginFabButton;
      FloatingActionMenu identificationServiceLoginFabButton = ViewBindings.findChildViewById(rootView, id);
      if (identificationServiceLoginFabButton == null) {
        break missingId;
      }

      id = R.id.identificationServiceLoginHelp;
      FloatingActionButton identificationServiceLoginHelp = ViewBindings.findChildViewById(rootView, id);
      if (identificationServiceLoginHelp == null) {
        break missingId;
      }

      id = R.id.identificationServiceLoginIdentification;
      // The generic lookup casts implicitly to Button; a view of another type under this ID fails
      // with ClassCastException, not with the missing-view message.
      Button identificationServiceLoginIdentification = ViewBindings.findChildViewById(rootView, id);
      if (identificationServiceLoginIdentification == null) {
        break missingId;
      }

      id = R.id.identificationServiceLoginInformation;
      FloatingActionButton identificationServiceLoginInformation = ViewBindings.findChildViewById(rootView, id);
      if (identificationServiceLoginInformation == null) {
        break missingId;
      }

      id = R.id.identificationServiceLoginLight;
      FloatingActionButton identificationServiceLoginLight = ViewBindings.findChildViewById(rootView, id);
      if (identificationServiceLoginLight == null) {
        break missingId;
      }

      id = R.id.identificationServiceLoginMenu;
      LinearLayout identificationServiceLoginMenu = ViewBindings.findChildViewById(rootView, id);
      if (identificationServiceLoginMenu == null) {
        break missingId;
      }

      id = R.id.identificationServiceLoginServiceEdit;
      EditText identificationServiceLoginServiceEdit = ViewBindings.findChildViewById(rootView, id);
      if (identificationServiceLoginServiceEdit == null) {
        break missingId;
      }

      id = R.id.identificationServiceLoginServiceLayout;
      TextInputLayout identificationServiceLoginServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (identificationServiceLoginServiceLayout == null) {
        break missingId;
      }

      id = R.id.identificationServiceLoginTitle;
      TextView identificationServiceLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (identificationServiceLoginTitle == null) {
        break missingId;
      }

      // findChildViewById never returns the root it searches from, so the root's own field is
      // filled by casting rootView; a root of another type fails here with ClassCastException
      // before the constructor runs.
      CoordinatorLayout serviceLoginContent = (CoordinatorLayout) rootView;

      // Reached only after all ten lookups succeed; rootView is cast again for the root field,
      // giving the same object as serviceLoginContent.
      return new IdentificationServiceLoginBinding((CoordinatorLayout) rootView,
          binding_backIdentificationServiceLogin, identificationServiceLoginFabButton,
          identificationServiceLoginHelp, identificationServiceLoginIdentification,
          identificationServiceLoginInformation, identificationServiceLoginLight,
          identificationServiceLoginMenu, identificationServiceLoginServiceEdit,
          identificationServiceLoginServiceLayout, identificationServiceLoginTitle,
          serviceLoginContent);
    }
    // For a missing identificationServiceLoginTitle, for example, the message is the prefix
    // followed by that ID's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
