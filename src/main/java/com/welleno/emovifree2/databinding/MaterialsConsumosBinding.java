/*
 * Gives typed access to the materials_consumos layout: a CoordinatorLayout root, a
 * CustomRecyclerView, a LinearLayout, a SwipeRefreshLayout and a nested EmptyViewBinding. inflate
 * hands the new tree to bind. bind either finds all four ids under the root and builds the
 * instance, or throws naming the first id it could not find.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.adapters.CustomRecyclerView;

public final class MaterialsConsumosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyViewBinding emptyMaterials;

  @NonNull
  public final CustomRecyclerView materialsList;

  @NonNull
  public final LinearLayout materialsMainLayout;

  @NonNull
  public final SwipeRefreshLayout materialsRefreshLayout;

  private MaterialsConsumosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyViewBinding emptyMaterials, @NonNull CustomRecyclerView materialsList,
      @NonNull LinearLayout materialsMainLayout,
      @NonNull SwipeRefreshLayout materialsRefreshLayout) {
    this.rootView = rootView;
    this.emptyMaterials = emptyMaterials;
    this.materialsList = materialsList;
    this.materialsMainLayout = materialsMainLayout;
    this.materialsRefreshLayout = materialsRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialsConsumosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialsConsumosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.materials_consumos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialsConsumosBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // This id is checked first, so if emptyMaterials is missing the exception names it even when
      // later views are missing too; id always holds the id of the step that broke out.
      id = R.id.emptyMaterials;
      View emptyMaterials = ViewBindings.findChildViewById(rootView, id);
      if (emptyMaterials == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before the list and layouts are looked up.
      EmptyViewBinding binding_emptyMaterials = EmptyViewBinding.bind(emptyMaterials);

      id = R.id.materialsList;
      CustomRecyclerView materialsList = ViewBindings.findChildViewById(rootView, id);
      if (materialsList == null) {
        break missingId;
      }

      id = R.id.materialsMainLayout;
      LinearLayout materialsMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialsMainLayout == null) {
        break missingId;
      }

      id = R.id.materialsRefreshLayout;
      SwipeRefreshLayout materialsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialsRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root given to bind is a CoordinatorLayout,
      // and it is reached only when no view is missing.
      return new MaterialsConsumosBinding((CoordinatorLayout) rootView, binding_emptyMaterials,
          materialsList, materialsMainLayout, materialsRefreshLayout);
    }
    // Builds the exception text from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
