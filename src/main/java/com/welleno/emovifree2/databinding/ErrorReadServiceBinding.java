/*
 * Binds the views of the error_read_service layout to typed final fields in one pass, so a screen
 * can reach its icon, texts, layout and floating action menu directly. inflate creates the view
 * tree and passes its root to bind; bind can also be called on a tree that already exists. Lookups
 * run in field order and stop at the first absent ID with an exception naming it, so no partly
 * filled instance is ever returned.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ErrorReadServiceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Included toolbar wrapped in a ToolbarBackSimpleBinding, which gives access to its children
   * through a second binding object.
   */
  @NonNull
  public final ToolbarBackSimpleBinding backErrorReadService;

  @NonNull
  public final ImageView errorServiceIcon;

  @NonNull
  public final LinearLayout errorServiceLayout;

  /**
   * The floating menu and button types come from the com.github.clans.fab library, not from the
   * Material components.
   */
  @NonNull
  public final FloatingActionMenu errorServiceNFCFabButton;

  @NonNull
  public final FloatingActionButton errorServiceNFCInformation;

  @NonNull
  public final TextView errorServiceTagInfo;

  @NonNull
  public final TextView errorServiceText;

  private ErrorReadServiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBackSimpleBinding backErrorReadService, @NonNull ImageView errorServiceIcon,
      @NonNull LinearLayout errorServiceLayout,
      @NonNull FloatingActionMenu errorServiceNFCFabButton,
      @NonNull FloatingActionButton errorServiceNFCInformation,
      @NonNull TextView errorServiceTagInfo, @NonNull TextView errorServiceText) {
    this.rootView = rootView;
    this.backErrorReadService = backErrorReadService;
    this.errorServiceIcon = errorServiceIcon;
    this.errorServiceLayout = errorServiceLayout;
    this.errorServiceNFCFabButton = errorServiceNFCFabButton;
    this.errorServiceNFCInformation = errorServiceNFCInformation;
    this.errorServiceTagInfo = errorServiceTagInfo;
    this.errorServiceText = errorServiceText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorReadServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorReadServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated layout itself; attaching to the parent,
    // when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.error_read_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorReadServiceBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup fails it still holds the ID that was not found.
    int id;
    missingId: {
      View backErrorReadService;
      id = R.id.backErrorReadService;
      // findChildViewById searches only beneath rootView; if rootView is not a ViewGroup it finds
      // nothing, and binding stops here with the missing-view error.
      backErrorReadService = ViewBindings.findChildViewById(rootView, id);
      if (backErrorReadService == null) {
        break missingId;
      }
      // The container is declared as a plain View, so it goes to the toolbar binding without a
      // cast.
      ToolbarBackSimpleBinding binding_backErrorReadService = ToolbarBackSimpleBinding.bind(backErrorReadService);

      id = R.id.errorServiceIcon;
      ImageView errorServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorServiceIcon == null) {
        break missingId;
      }

      id = R.id.errorServiceLayout;
      LinearLayout errorServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorServiceLayout == null) {
        break missingId;
      }

      id = R.id.errorServiceNFCFabButton;
      // findChildViewById is generic, so this assignment carries an implicit cast; a view of
      // another type under this ID raises ClassCastException rather than the missing-view error.
      FloatingActionMenu errorServiceNFCFabButton = ViewBindings.findChildViewById(rootView, id);
      if (errorServiceNFCFabButton == null) {
        break missingId;
      }

      id = R.id.errorServiceNFCInformation;
      FloatingActionButton errorServiceNFCInformation = ViewBindings.findChildViewById(rootView, id);
      if (errorServiceNFCInformation == null) {
        break missingId;
      }

      id = R.id.errorServiceTagInfo;
      TextView errorServiceTagInfo = ViewBindings.findChildViewById(rootView, id);
      if (errorServiceTagInfo == null) {
        break missingId;
      }

      id = R.id.errorServiceText;
      TextView errorServiceText = ViewBindings.findChildViewById(rootView, id);
      if (errorServiceText == null) {
        break missingId;
      }

      // All seven lookups have succeeded by this point; the root is cast here, so a root that is
      // not a CoordinatorLayout fails at this step.
      return new ErrorReadServiceBinding((CoordinatorLayout) rootView, binding_backErrorReadService,
          errorServiceIcon, errorServiceLayout, errorServiceNFCFabButton,
          errorServiceNFCInformation, errorServiceTagInfo, errorServiceText);
    }
    // Turns the last ID tried into its full resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
