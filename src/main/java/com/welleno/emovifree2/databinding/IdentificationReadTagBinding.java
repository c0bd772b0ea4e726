/*
 * Binds the identification_read_tag layout, which holds a camera preview SurfaceView and a
 * floating action menu with help and information buttons under a back toolbar. inflate builds the
 * tree and hands it to bind; bind finds the six required views in field order and throws at the
 * first missing one. Callers therefore get either a fully filled object or an exception, never a
 * partial binding.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class IdentificationReadTagBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Included toolbar, wrapped by ToolbarBackSimpleBinding.bind so its own views are reached
   * through this object.
   */
  @NonNull
  public final ToolbarBackSimpleBinding backIdentificationReadQR;

  @NonNull
  public final FloatingActionMenu readTagFabButton;

  @NonNull
  public final FloatingActionButton readTagHelp;

  @NonNull
  public final FloatingActionButton readTagInformation;

  @NonNull
  public final LinearLayout readTagMainLayout;

  /**
   * Plain SurfaceView; this class only finds it and neither creates nor manages its drawing
   * surface.
   */
  @NonNull
  public final SurfaceView readqrCameraPreview;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private IdentificationReadTagBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBackSimpleBinding backIdentificationReadQR,
      @NonNull FloatingActionMenu readTagFabButton,
      @NonNull FloatingActionButton readTagHelp,
      @NonNull FloatingActionButton readTagInformation,
      @NonNull LinearLayout readTagMainLayout,
      @NonNull SurfaceView readqrCameraPreview) {
    this.rootView = rootView;
    this.backIdentificationReadQR = backIdentificationReadQR;
    this.readTagFabButton = readTagFabButton;
    this.readTagHelp = readTagHelp;
    this.readTagInformation = readTagInformation;
    this.readTagMainLayout = readTagMainLayout;
    this.readqrCameraPreview = readqrCameraPreview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentificationReadTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentificationReadTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, which is the
    // view bind must search.
    View root = inflater.inflate(R.layout.identification_read_tag, parent, false);
    // Attaching by hand needs a non-null parent, which is dereferenced when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentificationReadTagBinding bind(@NonNull View rootView) {
    // Stores the ID of each lookup before it runs, so a break leaves it naming the view that was
    // missing.
    int id;
    missingId: {
      View backIdentificationReadQR;
      id = R.id.backIdentificationReadQR;
      // Only descendants of rootView are searched, so an ID set on rootView itself would not be
      // found here.
      backIdentificationReadQR = ViewBindings.findChildViewById(rootView, id);
      if (backIdentificationReadQR == null) {
        break missingId;
      }
      ToolbarBackSimpleBinding binding_backIdentificationReadQR = ToolbarBackSimpleBinding.bind(backIdentificationReadQR);

      id = R.id.readTagFabButton;
      FloatingActionMenu readTagFabButton = ViewBindings.findChildViewById(rootView, id);
      if (readTagFabButton == null) {
        break missingId;
      }

      id = R.id.readTagHelp;
      // Help and information buttons share one type, so the generic lookup checks only that each
      // ID is present, not which button sits under it.
      FloatingActionButton readTagHelp = ViewBindings.findChildViewById(rootView, id);
      if (readTagHelp == null) {
        break missingId;
      }

      id = R.id.readTagInformation;
      FloatingActionButton readTagInformation = ViewBindings.findChildViewById(rootView, id);
      if (readTagInformation == null) {
        break missingId;
      }

      id = R.id.readTagMainLayout;
      LinearLayout readTagMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (readTagMainLayout == null) {
        break missingId;
      }

      id = R.id.readqrCameraPreview;
      SurfaceView readqrCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (readqrCameraPreview == null) {
        break missingId;
      }

      // All six lookups have passed; the cast requires the layout root to be a CoordinatorLayout.
      return new IdentificationReadTagBinding((CoordinatorLayout) rootView,
          binding_backIdentificationReadQR, readTagFabButton, readTagHelp, readTagInformation,
          readTagMainLayout, readqrCameraPreview);
    }
    // The name is resolved only on failure, so a successful bind makes no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
