/*
 * Holds typed references to the five child views of the item_list_tracks_history layout, rooted in
 * a CardView. The inflate overloads build the tree and pass its root to bind. bind builds the
 * binding only when every child is found, so every field is non-null, and it throws a
 * NullPointerException naming the first absent resource otherwise.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;

public final class ItemListTracksHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemOrigen;

  /**
   * Uses the same ID, itemTrackFrameInfoLayout, as the track item binding; this causes no clash,
   * because each lookup only searches below its own root.
   */
  @NonNull
  public final LinearLayout itemTrackFrameInfoLayout;

  /**
   * Found under the resource ID itemWorkRegister_box, which is written differently from this field
   * name.
   */
  @NonNull
  public final LinearLayout itemWorkRegisterBox;

  @NonNull
  public final TextView itemWorkRegisterDescription;

  @NonNull
  public final TextView itemWorkRegisterFecha;

  private ItemListTracksHistoryBinding(@NonNull CardView rootView, @NonNull TextView itemOrigen,
      @NonNull LinearLayout itemTrackFrameInfoLayout, @NonNull LinearLayout itemWorkRegisterBox,
      @NonNull TextView itemWorkRegisterDescription, @NonNull TextView itemWorkRegisterFecha) {
    this.rootView = rootView;
    this.itemOrigen = itemOrigen;
    this.itemTrackFrameInfoLayout = itemTrackFrameInfoLayout;
    this.itemWorkRegisterBox = itemWorkRegisterBox;
    this.itemWorkRegisterDescription = itemWorkRegisterDescription;
    this.itemWorkRegisterFecha = itemWorkRegisterFecha;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTracksHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout_ attributes are not applied, because the
    // inflater has no container from which to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTracksHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the card itself for bind; attaching is done by hand, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_tracks_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTracksHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block for the throw, with id holding the ID that was just looked up and
    // not found.
    missingId: {
      id = R.id.itemOrigen;
      TextView itemOrigen = ViewBindings.findChildViewById(rootView, id);
      if (itemOrigen == null) {
        break missingId;
      }

      id = R.id.itemTrackFrameInfoLayout;
      LinearLayout itemTrackFrameInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackFrameInfoLayout == null) {
        break missingId;
      }

      id = R.id.itemWorkRegister_box;
      LinearLayout itemWorkRegisterBox = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkRegisterBox == null) {
        break missingId;
      }

      id = R.id.itemWorkRegisterDescription;
      TextView itemWorkRegisterDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkRegisterDescription == null) {
        break missingId;
      }

      id = R.id.itemWorkRegisterFecha;
      TextView itemWorkRegisterFecha = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkRegisterFecha == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise this cast fails, after all five children were
      // already found.
      return new ItemListTracksHistoryBinding((CardView) rootView, itemOrigen,
          itemTrackFrameInfoLayout, itemWorkRegisterBox, itemWorkRegisterDescription,
          itemWorkRegisterFecha);
    }
    // The message carries the resource name in package:type/entry form, for example ending in
    // ":id/itemOrigen".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
