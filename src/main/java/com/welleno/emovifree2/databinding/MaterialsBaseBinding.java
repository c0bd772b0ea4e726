/*
 * Gives typed access to the materials_base layout: its CoordinatorLayout root, a ViewPager, a
 * TabLayout, a floating action menu, two floating action buttons, a view called shadow, and a
 * nested ToolbarBackSimpleBinding. inflate builds the tree and hands its root to bind. bind finds
 * each id under that root in a fixed order, then either passes every view found to the private
 * constructor or throws at the first id that is absent.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welleno.emovifree2.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.tabs.TabLayout;

public final class MaterialsBaseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager MaterialsBasePager;

  @NonNull
  public final ToolbarBackSimpleBinding backMaterials;

  @NonNull
  public final TabLayout materialsBaseTabs;

  @NonNull
  public final FloatingActionMenu materialsFabButton;

  @NonNull
  public final FloatingActionButton materialsHelp;

  @NonNull
  public final FloatingActionButton materialsLight;

  @NonNull
  public final View shadow;

  private MaterialsBaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager MaterialsBasePager, @NonNull ToolbarBackSimpleBinding backMaterials,
      @NonNull TabLayout materialsBaseTabs, @NonNull FloatingActionMenu materialsFabButton,
      @NonNull FloatingActionButton materialsHelp, @NonNull FloatingActionButton materialsLight,
      @NonNull View shadow) {
    this.rootView = rootView;
    this.MaterialsBasePager = MaterialsBasePager;
    this.backMaterials = backMaterials;
    this.materialsBaseTabs = materialsBaseTabs;
    this.materialsFabButton = materialsFabButton;
    this.materialsHelp = materialsHelp;
    this.materialsLight = materialsLight;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the inflated root, and attaching is always left to
    // the addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.materials_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialsBaseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The first id absent in this order is the one reported: if materialsHelp and shadow are
      // both missing, the block exits with id set to R.id.materialsHelp and the views found so far
      // are dropped.
      id = R.id.MaterialsBasePager;
      ViewPager MaterialsBasePager = ViewBindings.findChildViewById(rootView, id);
      if (MaterialsBasePager == null) {
        break missingId;
      }

      id = R.id.backMaterials;
      View backMaterials = ViewBindings.findChildViewById(rootView, id);
      if (backMaterials == null) {
        break missingId;
      }
      // The included toolbar view gets its own binding at once, before the later ids are looked
      // up.
      ToolbarBackSimpleBinding binding_backMaterials = ToolbarBackSimpleBinding.bind(backMaterials);

      id = R.id.materialsBaseTabs;
      TabLayout materialsBaseTabs = ViewBindings.findChildViewById(rootView, id);
      if (materialsBaseTabs == null) {
        break missingId;
      }

      id = R.id.materialsFabButton;
      FloatingActionMenu materialsFabButton = ViewBindings.findChildViewById(rootView, id);
      if (materialsFabButton == null) {
        break missingId;
      }

      id = R.id.materialsHelp;
      FloatingActionButton materialsHelp = ViewBindings.findChildViewById(rootView, id);
      if (materialsHelp == null) {
        break missingId;
      }

      id = R.id.materialsLight;
      FloatingActionButton materialsLight = ViewBindings.findChildViewById(rootView, id);
      if (materialsLight == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout; the cast runs only after all seven lookups succeed,
      // so a missing view is reported ahead of a wrong root type.
      return new MaterialsBaseBinding((CoordinatorLayout) rootView, MaterialsBasePager,
          binding_backMaterials, materialsBaseTabs, materialsFabButton, materialsHelp,
          materialsLight, shadow);
    }
    // Turns the int id left by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
