/*
 * Binds the materials_add layout: a CustomRecyclerView list, a SwipeRefreshLayout, a LinearLayout,
 * and an included empty view wrapped in EmptyViewBinding. inflate creates the views and hands the
 * root to bind. bind finds each child by id and builds the binding, or throws a
 * NullPointerException naming the first id it could not find. All references are final, set once
 * in the private constructor, and the root is returned by getRoot as a CoordinatorLayout.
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

public final class MaterialsAddBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding of the include, so its children are available as typed fields rather than through a
   * bare View.
   */
  @NonNull
  public final EmptyViewBinding emptyMaterialsAdd;

  @NonNull
  public final CustomRecyclerView materialsAddList;

  @NonNull
  public final LinearLayout materialsAddMainLayout;

  @NonNull
  public final SwipeRefreshLayout materialsAddRefreshLayout;

  private MaterialsAddBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyViewBinding emptyMaterialsAdd,
      @NonNull CustomRecyclerView materialsAddList,
      @NonNull LinearLayout materialsAddMainLayout,
      @NonNull SwipeRefreshLayout materialsAddRefreshLayout) {
    this.rootView = rootView;
    this.emptyMaterialsAdd = emptyMaterialsAdd;
    this.materialsAddList = materialsAddList;
    this.materialsAddMainLayout = materialsAddMainLayout;
    this.materialsAddRefreshLayout = materialsAddRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind casts, and parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.materials_add, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialsAddBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    // The include is checked first. If emptyMaterialsAdd is absent, id stays
    // R.id.emptyMaterialsAdd and no other lookup runs.
    missingId: {
      id = R.id.emptyMaterialsAdd;
      View emptyMaterialsAdd = ViewBindings.findChildViewById(rootView, id);
      if (emptyMaterialsAdd == null) {
        break missingId;
      }
      EmptyViewBinding binding_emptyMaterialsAdd = EmptyViewBinding.bind(emptyMaterialsAdd);

      id = R.id.materialsAddList;
      // The inferred type must match the view in the layout, or a ClassCastException follows
      // instead of the missing-view error.
      CustomRecyclerView materialsAddList = ViewBindings.findChildViewById(rootView, id);
      if (materialsAddList == null) {
        break missingId;
      }

      id = R.id.materialsAddMainLayout;
      LinearLayout materialsAddMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialsAddMainLayout == null) {
        break missingId;
      }

      id = R.id.materialsAddRefreshLayout;
      SwipeRefreshLayout materialsAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialsAddRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout and runs only after all four
      // lookups succeed.
      return new MaterialsAddBinding((CoordinatorLayout) rootView, binding_emptyMaterialsAdd,
          materialsAddList, materialsAddMainLayout, materialsAddRefreshLayout);
    }
    // getResourceName converts the id left by the break into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
