/*
 * Gathers the views of the item_task_round layout into final fields. The root is a CardView
 * holding a LinearLayout, an ImageView and a TextView. Both inflate methods end in bind. bind
 * checks the three ids in order and either builds the binding or throws, naming the first id it
 * could not find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;

public final class ItemTaskRoundBinding implements ViewBinding {
  /**
   * Private root, typed as CardView because bind casts the root to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout taskItemBox;

  @NonNull
  public final ImageView taskItemIconState;

  @NonNull
  public final TextView taskItemLabelName;

  private ItemTaskRoundBinding(@NonNull CardView rootView, @NonNull LinearLayout taskItemBox,
      @NonNull ImageView taskItemIconState, @NonNull TextView taskItemLabelName) {
    this.rootView = rootView;
    this.taskItemBox = taskItemBox;
    this.taskItemIconState = taskItemIconState;
    this.taskItemLabelName = taskItemLabelName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even after addView has attached the root, so a missing id fails with the root
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ItemTaskRoundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: the box is checked
      // first, then the icon, then the label.
      id = R.id.task_item_box;
      LinearLayout taskItemBox = ViewBindings.findChildViewById(rootView, id);
      if (taskItemBox == null) {
        break missingId;
      }

      id = R.id.task_item_icon_state;
      ImageView taskItemIconState = ViewBindings.findChildViewById(rootView, id);
      if (taskItemIconState == null) {
        break missingId;
      }

      id = R.id.task_item_label_name;
      TextView taskItemLabelName = ViewBindings.findChildViewById(rootView, id);
      if (taskItemLabelName == null) {
        break missingId;
      }

      // Reached only if all three views were found. A root that is not a CardView throws
      // ClassCastException here.
      return new ItemTaskRoundBinding((CardView) rootView, taskItemBox, taskItemIconState,
          taskItemLabelName);
    }
    // Converts the id held at the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
