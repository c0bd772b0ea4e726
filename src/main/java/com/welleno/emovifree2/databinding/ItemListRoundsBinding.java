/*
 * Gives typed access to the six child views of the item_list_rounds layout, whose root is a
 * CardView. The inflate overloads build that layout and pass its root to bind. bind finds each
 * child by id, in the order the fields are declared, and either returns a binding with all six or
 * throws a NullPointerException naming the first id it could not resolve.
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

public final class ItemListRoundsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, so a root of any other
   * type fails with ClassCastException at the constructor call, even when every id was found.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout itemListRoundBox;

  @NonNull
  public final LinearLayout itemListRoundBox2;

  @NonNull
  public final ImageView itemListRoundIcon;

  @NonNull
  public final TextView itemListRoundName;

  @NonNull
  public final TextView itemListRoundOrder;

  @NonNull
  public final TextView itemListRoundPoints;

  private ItemListRoundsBinding(@NonNull CardView rootView,
      @NonNull LinearLayout itemListRoundBox, @NonNull LinearLayout itemListRoundBox2,
      @NonNull ImageView itemListRoundIcon, @NonNull TextView itemListRoundName,
      @NonNull TextView itemListRoundOrder, @NonNull TextView itemListRoundPoints) {
    this.rootView = rootView;
    this.itemListRoundBox = itemListRoundBox;
    this.itemListRoundBox2 = itemListRoundBox2;
    this.itemListRoundIcon = itemListRoundIcon;
    this.itemListRoundName = itemListRoundName;
    this.itemListRoundOrder = itemListRoundOrder;
    this.itemListRoundPoints = itemListRoundPoints;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRoundsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_list_rounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRoundsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the throw below with id still set to the id just tried. For
    // example, a missing itemListRoundName leaves id equal to R.id.itemListRoundName, and the
    // order and points lookups are skipped.
    missingId: {
      id = R.id.itemListRound_box;
      LinearLayout itemListRoundBox = ViewBindings.findChildViewById(rootView, id);
      if (itemListRoundBox == null) {
        break missingId;
      }

      id = R.id.itemListRound_box2;
      LinearLayout itemListRoundBox2 = ViewBindings.findChildViewById(rootView, id);
      if (itemListRoundBox2 == null) {
        break missingId;
      }

      id = R.id.itemListRoundIcon;
      ImageView itemListRoundIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemListRoundIcon == null) {
        break missingId;
      }

      id = R.id.itemListRoundName;
      TextView itemListRoundName = ViewBindings.findChildViewById(rootView, id);
      if (itemListRoundName == null) {
        break missingId;
      }

      id = R.id.itemListRoundOrder;
      TextView itemListRoundOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemListRoundOrder == null) {
        break missingId;
      }

      id = R.id.itemListRoundPoints;
      TextView itemListRoundPoints = ViewBindings.findChildViewById(rootView, id);
      if (itemListRoundPoints == null) {
        break missingId;
      }

      return new ItemListRoundsBinding((CardView) rootView, itemListRoundBox, itemListRoundBox2,
          itemListRoundIcon, itemListRoundName, itemListRoundOrder, itemListRoundPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
