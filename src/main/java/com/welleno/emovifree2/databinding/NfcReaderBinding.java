/*
 * Gives typed access to the nfc_reader layout: a CoordinatorLayout root, an ImageView, a
 * LinearLayout, two TextViews and a nested ToolbarCloseSimpleBinding. inflate builds the tree and
 * passes it to bind. bind looks up each id under the root in a fixed order, then either builds the
 * instance or throws at the first id not found.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;

public final class NfcReaderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView NFCReaderIcon;

  @NonNull
  public final LinearLayout NFCReaderLayout;

  @NonNull
  public final TextView NFCReaderTagInfo;

  @NonNull
  public final TextView NFCReaderText;

  @NonNull
  public final ToolbarCloseSimpleBinding backNFCReader;

  private NfcReaderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView NFCReaderIcon, @NonNull LinearLayout NFCReaderLayout,
      @NonNull TextView NFCReaderTagInfo, @NonNull TextView NFCReaderText,
      @NonNull ToolbarCloseSimpleBinding backNFCReader) {
    this.rootView = rootView;
    this.NFCReaderIcon = NFCReaderIcon;
    this.NFCReaderLayout = NFCReaderLayout;
    this.NFCReaderTagInfo = NFCReaderTagInfo;
    this.NFCReaderText = NFCReaderText;
    this.backNFCReader = backNFCReader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NfcReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NfcReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only shapes the root's layout params,
    // and addView below attaches it, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.nfc_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NfcReaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The four plain views are checked before the toolbar: if NFCReaderText and backNFCReader
      // are both missing, the block exits at NFCReaderText and that id is reported.
      id = R.id.NFCReaderIcon;
      ImageView NFCReaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (NFCReaderIcon == null) {
        break missingId;
      }

      id = R.id.NFCReaderLayout;
      LinearLayout NFCReaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (NFCReaderLayout == null) {
        break missingId;
      }

      id = R.id.NFCReaderTagInfo;
      TextView NFCReaderTagInfo = ViewBindings.findChildViewById(rootView, id);
      if (NFCReaderTagInfo == null) {
        break missingId;
      }

      id = R.id.NFCReaderText;
      TextView NFCReaderText = ViewBindings.findChildViewById(rootView, id);
      if (NFCReaderText == null) {
        break missingId;
      }

      id = R.id.backNFCReader;
      View backNFCReader = ViewBindings.findChildViewById(rootView, id);
      if (backNFCReader == null) {
        break missingId;
      }
      // The toolbar's binding is built last, once every other view has been found, and it is the
      // only nested binding here.
      ToolbarCloseSimpleBinding binding_backNFCReader = ToolbarCloseSimpleBinding.bind(backNFCReader);

      // Casting the root to CoordinatorLayout throws ClassCastException for any other root type,
      // and the cast is reached only after every lookup has succeeded.
      return new NfcReaderBinding((CoordinatorLayout) rootView, NFCReaderIcon, NFCReaderLayout,
          NFCReaderTagInfo, NFCReaderText, binding_backNFCReader);
    }
    // Resolves the id kept from the failed step to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
