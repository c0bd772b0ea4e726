/*
 * Gathers the views of the item_pers_list_route layout into final fields. The root is a CardView
 * holding a LinearLayout, an ImageView and a TextView. The inflate methods inflate the layout and
 * pass the root to bind. bind looks up the three ids in order and either builds the binding or
 * throws, naming the first missing id.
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

public final class ItemPersListRouteBinding implements ViewBinding {
  /**
   * Private root, typed as CardView because bind casts the root to it before construction.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout routeListPersItemBox;

  @NonNull
  public final ImageView routeListPersItemIconState;

  @NonNull
  public final TextView routeListPersItemLabelName;

  private ItemPersListRouteBinding(@NonNull CardView rootView,
      @NonNull LinearLayout routeListPersItemBox,
      @NonNull ImageView routeListPersItemIconState,
      @NonNull TextView routeListPersItemLabelName) {
    this.rootView = rootView;
    this.routeListPersItemBox = routeListPersItemBox;
    this.routeListPersItemIconState = routeListPersItemIconState;
    this.routeListPersItemLabelName = routeListPersItemLabelName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersListRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersListRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attaching happens through addView below.
    // attachToParent set to true with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.item_pers_list_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersListRouteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each field name is the camel-cased form of its snake_case id, for example
      // route_list_pers_item_box becomes routeListPersItemBox.
      id = R.id.route_list_pers_item_box;
      LinearLayout routeListPersItemBox = ViewBindings.findChildViewById(rootView, id);
      if (routeListPersItemBox == null) {
        break missingId;
      }

      id = R.id.route_list_pers_item_icon_state;
      ImageView routeListPersItemIconState = ViewBindings.findChildViewById(rootView, id);
      if (routeListPersItemIconState == null) {
        break missingId;
      }

      id = R.id.route_list_pers_item_label_name;
      TextView routeListPersItemLabelName = ViewBindings.findChildViewById(rootView, id);
      if (routeListPersItemLabelName == null) {
        break missingId;
      }

      // Reached only if all three lookups are non-null. The cast throws ClassCastException when
      // the root is not a CardView.
      return new ItemPersListRouteBinding((CardView) rootView, routeListPersItemBox,
          routeListPersItemIconState, routeListPersItemLabelName);
    }
    // For example, with the icon view absent, id holds route_list_pers_item_icon_state when the
    // block is left. The message names that id, and the label lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
