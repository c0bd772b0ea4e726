/*
 * Gathers the views of the item_list_work_jobs layout into final fields so callers can reach them
 * without repeated lookups. The root is a CardView, and its descendants are TextViews,
 * LinearLayouts and one CheckBox. Both inflate methods inflate the layout and pass the root to
 * bind, and callers with an already inflated root can call bind directly. bind looks up every id
 * in a fixed order. It either builds the binding with all of them or throws, naming the first id
 * it could not find. An instance keeps the same view references for its whole life.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;

public final class ItemListWorkJobsBinding implements ViewBinding {
  /**
   * Root of the layout, typed as CardView because bind casts the root to it. It is private and
   * only exposed through getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public field below is non-null because the constructor is private and only bind calls
   * it, after checking each lookup.
   */
  @NonNull
  public final TextView itemWorkJobsAddCommentsEdit;

  @NonNull
  public final LinearLayout itemWorkJobsAddCommentsLayout;

  @NonNull
  public final TextView itemWorkJobsAddCommentsTitle;

  @NonNull
  public final TextView itemWorkJobsAddHoursEdit;

  @NonNull
  public final LinearLayout itemWorkJobsAddHoursLayout;

  @NonNull
  public final TextView itemWorkJobsAddHoursTitle;

  @NonNull
  public final TextView itemWorkJobsArea;

  @NonNull
  public final LinearLayout itemWorkJobsAreaLayout;

  @NonNull
  public final TextView itemWorkJobsAreaTitle;

  /**
   * Filled from the id itemWorkJobs_box. The field name drops that underscore, so a text search
   * for the field name will not match the id.
   */
  @NonNull
  public final LinearLayout itemWorkJobsBox;

  @NonNull
  public final TextView itemWorkJobsComments;

  @NonNull
  public final LinearLayout itemWorkJobsCommentsLayout;

  @NonNull
  public final TextView itemWorkJobsCommentsTitle;

  /**
   * The one field here that is neither a TextView nor a LinearLayout, so its checked state can be
   * read from it directly.
   */
  @NonNull
  public final CheckBox itemWorkJobsDone;

  @NonNull
  public final LinearLayout itemWorkJobsDoneLayout;

  @NonNull
  public final TextView itemWorkJobsLocal;

  @NonNull
  public final LinearLayout itemWorkJobsLocalLayout;

  @NonNull
  public final TextView itemWorkJobsLocalTitle;

  @NonNull
  public final TextView itemWorkJobsTrabajo;

  @NonNull
  public final LinearLayout itemWorkJobsTrabajoLayout;

  @NonNull
  public final TextView itemWorkJobsTrabajoTitle;

  /**
   * Stores each reference without checking it and relies on bind having already rejected nulls and
   * cast the root.
   */
  private ItemListWorkJobsBinding(@NonNull CardView rootView,
      @NonNull TextView itemWorkJobsAddCommentsEdit,
      @NonNull LinearLayout itemWorkJobsAddCommentsLayout,
      @NonNull TextView itemWorkJobsAddCommentsTitle, @NonNull TextView itemWorkJobsAddHoursEdit,
      @NonNull LinearLayout itemWorkJobsAddHoursLayout,
      @NonNull TextView itemWorkJobsAddHoursTitle, @NonNull TextView itemWorkJobsArea,
      @NonNull LinearLayout itemWorkJobsAreaLayout, @NonNull TextView itemWorkJobsAreaTitle,
      @NonNull LinearLayout itemWorkJobsBox, @NonNull TextView itemWorkJobsComments,
      @NonNull LinearLayout itemWorkJobsCommentsLayout,
      @NonNull TextView itemWorkJobsCommentsTitle, @NonNull CheckBox itemWorkJobsDone,
      @NonNull LinearLayout itemWorkJobsDoneLayout, @NonNull TextView itemWorkJobsLocal,
      @NonNull LinearLayout itemWorkJobsLocalLayout, @NonNull TextView itemWorkJobsLocalTitle,
      @NonNull TextView itemWorkJobsTrabajo, @NonNull LinearLayout itemWorkJobsTrabajoLayout,
      @NonNull TextView itemWorkJobsTrabajoTitle) {
    this.rootView = rootView;
    this.itemWorkJobsAddCommentsEdit = itemWorkJobsAddCommentsEdit;
    this.itemWorkJobsAddCommentsLayout = itemWorkJobsAddCommentsLayout;
    this.itemWorkJobsAddCommentsTitle = itemWorkJobsAddCommentsTitle;
    this.itemWorkJobsAddHoursEdit = itemWorkJobsAddHoursEdit;
    this.itemWorkJobsAddHoursLayout = itemWorkJobsAddHoursLayout;
    this.itemWorkJobsAddHoursTitle = itemWorkJobsAddHoursTitle;
    this.itemWorkJobsArea = itemWorkJobsArea;
    this.itemWorkJobsAreaLayout = itemWorkJobsAreaLayout;
    this.itemWorkJobsAreaTitle = itemWorkJobsAreaTitle;
    this.itemWorkJobsBox = itemWorkJobsBox;
    this.itemWorkJobsComments = itemWorkJobsComments;
    this.itemWorkJobsCommentsLayout = itemWorkJobsCommentsLayout;
    this.itemWorkJobsCommentsTitle = itemWorkJobsCommentsTitle;
    this.itemWorkJobsDone = itemWorkJobsDone;
    this.itemWorkJobsDoneLayout = itemWorkJobsDoneLayout;
    this.itemWorkJobsLocal = itemWorkJobsLocal;
    this.itemWorkJobsLocalLayout = itemWorkJobsLocalLayout;
    this.itemWorkJobsLocalTitle = itemWorkJobsLocalTitle;
    this.itemWorkJobsTrabajo = itemWorkJobsTrabajo;
    this.itemWorkJobsTrabajoLayout = itemWorkJobsTrabajoLayout;
    this.itemWorkJobsTrabajoTitle = itemWorkJobsTrabajoTitle;
  }

  /**
   * Returns the same CardView the binding was built from. Callers that inflated without attaching
   * must add this view to a parent themselves.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListWorkJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListWorkJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_work_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws when the root may already be inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemListWorkJobsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labeled block instead of returning. The return inside the
    // block is the only normal exit, so any code after the block runs only when a view was
    // missing.
    missingId: {
      id = R.id.itemWorkJobsAddCommentsEdit;
      // findChildViewById searches beneath the root, not the root itself. A view that has the id
      // but is not a TextView causes a ClassCastException here, not the missing-view path.
      TextView itemWorkJobsAddCommentsEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkJobsAddCommentsEdit == null) {
        break missingId;
      }

      id = R.id.itemWorkJobsAddCommentsLayout;
      LinearLayout itemWorkJobsAddCommentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkJobsAddCommentsLayout == null) {
        break missingId;
      }

      id = R.id.itemWorkJobsAddCommentsTitle;
      TextView itemWorkJobsAddCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkJobsAddCommentsTitle == null) {
        break missingId;
      }

      id = R.id.itemWorkJobsAddHoursEdit;
      TextView itemWorkJobsAddHoursEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkJobsAddHoursEdit == null) {
        break missingId;
      }

      id = R.id.itemWorkJobsAddHoursLayout;
      LinearLayout itemWorkJobsAddHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkJobsAddHoursLayout == null) {
        break missingId;
      }

      id = R.id.itemWorkJobsAddHoursTitle;
      TextView itemWorkJobsAddHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkJobsAddHoursTitle == null) {
        break missingId;
      }

      id = R.id.itemWorkJobsArea;
      TextView itemWorkJobsArea = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkJobsArea == null) {
        break missingId;
      }

      id = R.id.itemWorkJobsAreaLayout;
      LinearLayout itemWorkJobsAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkJobsAreaLayout == null) {
        break missingId;
      }

      id = R.id.itemWorkJobsAreaTitle;
      TextView itemWorkJobsAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkJobsAreaTitle == null) {
        break missingId;
      }

      // The only id in this method written with an underscore; it still fills itemWorkJobsBox.
      id = R.id.itemWorkJobs_box;
      LinearLayout itemWorkJobsBox = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkJobsBox == null) {
        break missingId;
      }

      id = R.id.itemWorkJobsComments;
      TextView itemWorkJobsComments = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkJobsComments == null) {
        break missingId;
      }

      id = R.id.itemWorkJobsCommentsLayout;
      LinearLayout itemWorkJobsCommentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkJobsCommentsLayout == null) {
        break missingId;
      }

      id = R.id.itemWorkJobsCommentsTitle;
      TextView itemWorkJobsCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkJobsCommentsTitle == null) {
        break missingId;
      }

      id = R.id.itemWorkJobsDone;
      CheckBox itemWorkJobsDone = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkJobsDone == null) {
        break missingId;
      }

      id = R.id.itemWorkJobsDoneLayout;
      LinearLayout itemWorkJobsDoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkJobsDoneLayout == null) {
        break missingId;
      }

      id = R.id.itemWorkJobsLocal;
      TextView itemWorkJobsLocal = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkJobsLocal == null) {
        break missingId;
      }

      id = R.id.itemWorkJobsLocalLayout;
      LinearLayout itemWorkJobsLocalLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkJobsLocalLayout == null) {
        break missingId;
      }

      id = R.id.itemWorkJobsLocalTitle;
      TextView itemWorkJobsLocalTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkJobsLocalTitle == null) {
        break missingId;
      }

      id = R.id.itemWorkJobsTrabajo;
      TextView itemWorkJobsTrabajo = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkJobsTrabajo == null) {
        break missingId;
      }

      id = R.id.itemWorkJobsTrabajoLayout;
      LinearLayout itemWorkJobsTrabajoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkJobsTrabajoLayout == null) {
        break missingId;
      }

      id = R.id.itemWorkJobsTrabajoTitle;
      TextView itemWorkJobsTrabajoTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkJobsTrabajoTitle == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed. The argument order must match the constructor's
      // parameters, because many neighbours share a type and a swap would still compile.
      return new ItemListWorkJobsBinding((CardView) rootView, itemWorkJobsAddCommentsEdit,
          itemWorkJobsAddCommentsLayout, itemWorkJobsAddCommentsTitle, itemWorkJobsAddHoursEdit,
          itemWorkJobsAddHoursLayout, itemWorkJobsAddHoursTitle, itemWorkJobsArea,
          itemWorkJobsAreaLayout, itemWorkJobsAreaTitle, itemWorkJobsBox, itemWorkJobsComments,
          itemWorkJobsCommentsLayout, itemWorkJobsCommentsTitle, itemWorkJobsDone,
          itemWorkJobsDoneLayout, itemWorkJobsLocal, itemWorkJobsLocalLayout, itemWorkJobsLocalTitle,
          itemWorkJobsTrabajo, itemWorkJobsTrabajoLayout, itemWorkJobsTrabajoTitle);
    }
    // Resolves the failed id to its full resource name for the message. For example, if
    // itemWorkJobsArea is absent, the first six lookups pass and the seventh breaks out with id
    // set to R.id.itemWorkJobsArea. That name is reported even if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
