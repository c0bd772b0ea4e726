/*
 * Holds typed references to the child views of the item_list_track layout, rooted in a CardView,
 * so a caller can fill one track entry through fields. The inflate overloads build the tree and
 * pass its root to bind, which looks up eight children by ID and builds the binding only when all
 * of them exist. Fields are therefore never null once an instance exists, and an absent child ends
 * binding with a NullPointerException naming its resource.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;

public final class ItemListTrackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found under the resource ID itemTrack_box, which is written differently from this field name.
   */
  @NonNull
  public final LinearLayout itemTrackBox;

  @NonNull
  public final TextView itemTrackDescription;

  @NonNull
  public final LinearLayout itemTrackDescriptionLayout;

  @NonNull
  public final TextView itemTrackFecha;

  @NonNull
  public final LinearLayout itemTrackFechaLayout;

  @NonNull
  public final LinearLayout itemTrackFrameInfoLayout;

  @NonNull
  public final TextView itemTrackHora;

  /**
   * Typed as ImageButton, so the view with this ID must be that class or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageButton itemTrackImage;

  /**
   * Reachable only through bind, which passes each view only after it was found.
   */
  private ItemListTrackBinding(@NonNull CardView rootView, @NonNull LinearLayout itemTrackBox,
      @NonNull TextView itemTrackDescription, @NonNull LinearLayout itemTrackDescriptionLayout,
      @NonNull TextView itemTrackFecha, @NonNull LinearLayout itemTrackFechaLayout,
      @NonNull LinearLayout itemTrackFrameInfoLayout, @NonNull TextView itemTrackHora,
      @NonNull ImageButton itemTrackImage) {
    this.rootView = rootView;
    this.itemTrackBox = itemTrackBox;
    this.itemTrackDescription = itemTrackDescription;
    this.itemTrackDescriptionLayout = itemTrackDescriptionLayout;
    this.itemTrackFecha = itemTrackFecha;
    this.itemTrackFechaLayout = itemTrackFechaLayout;
    this.itemTrackFrameInfoLayout = itemTrackFrameInfoLayout;
    this.itemTrackHora = itemTrackHora;
    this.itemTrackImage = itemTrackImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root element's layout_ attributes unapplied, because the inflater
    // has no container from which to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card itself; with attachToParent true the
    // parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_list_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTrackBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block jumps to the throw below, where id still names the failed lookup.
    missingId: {
      // The checks run in alphabetical field order, so this ID is the one reported whenever it is
      // absent, even if later children are missing too.
      id = R.id.itemTrack_box;
      LinearLayout itemTrackBox = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackBox == null) {
        break missingId;
      }

      id = R.id.itemTrackDescription;
      TextView itemTrackDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackDescription == null) {
        break missingId;
      }

      id = R.id.itemTrackDescriptionLayout;
      LinearLayout itemTrackDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.itemTrackFecha;
      TextView itemTrackFecha = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackFecha == null) {
        break missingId;
      }

      id = R.id.itemTrackFechaLayout;
      LinearLayout itemTrackFechaLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackFechaLayout == null) {
        break missingId;
      }

      id = R.id.itemTrackFrameInfoLayout;
      LinearLayout itemTrackFrameInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackFrameInfoLayout == null) {
        break missingId;
      }

      id = R.id.itemTrackHora;
      TextView itemTrackHora = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackHora == null) {
        break missingId;
      }

      id = R.id.itemTrackImage;
      ImageButton itemTrackImage = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackImage == null) {
        break missingId;
      }

      // This cast requires the root to be a CardView and is reached only after all eight lookups
      // succeed.
      return new ItemListTrackBinding((CardView) rootView, itemTrackBox, itemTrackDescription,
          itemTrackDescriptionLayout, itemTrackFecha, itemTrackFechaLayout, itemTrackFrameInfoLayout,
          itemTrackHora, itemTrackImage);
    }
    // The resource name comes back as package:type/entry, for example ending in
    // ":id/itemTrackHora".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
