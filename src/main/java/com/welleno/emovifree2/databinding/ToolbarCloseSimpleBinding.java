/*
 * Binds the close toolbar layout: a Toolbar root holding an icon button and a title. bind resolves
 * the two children by id first and only then casts the root, which it stores in two fields.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;

public final class ToolbarCloseSimpleBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final ImageButton toolbarCloseSimpleIcon;

    @NonNull
    public final TextView toolbarCloseSimpleTitle;

    /**
     * Holds the same Toolbar as rootView; it is set from the root cast, not from a lookup.
     */
    @NonNull
    public final Toolbar toolbarMenuSimpleTransparent;

    private ToolbarCloseSimpleBinding(@NonNull Toolbar rootView,
            @NonNull ImageButton toolbarCloseSimpleIcon,
            @NonNull TextView toolbarCloseSimpleTitle,
            @NonNull Toolbar toolbarMenuSimpleTransparent) {
        this.rootView = rootView;
        this.toolbarCloseSimpleIcon = toolbarCloseSimpleIcon;
        this.toolbarCloseSimpleTitle = toolbarCloseSimpleTitle;
        this.toolbarMenuSimpleTransparent = toolbarMenuSimpleTransparent;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarCloseSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarCloseSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. When attachToParent is true, a non-null
        // parent is needed for addView.
        View root = inflater.inflate(R.layout.toolbar_close_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarCloseSimpleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Child lookups run before the root cast. A ViewGroup root that lacks the icon
            // therefore fails with NullPointerException naming the icon, even if that root is not
            // a Toolbar.
            id = R.id.toolbar_close_simple_icon;
            ImageButton toolbarCloseSimpleIcon = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCloseSimpleIcon == null) {
                break missingId;
            }

            // Reached only after the icon was found; a missing title leaves id on
            // toolbar_close_simple_title.
            id = R.id.toolbar_close_simple_title;
            TextView toolbarCloseSimpleTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCloseSimpleTitle == null) {
                break missingId;
            }

            // A root that is not a Toolbar throws ClassCastException here, and only after both
            // children were found.
            Toolbar toolbarMenuSimpleTransparent = (Toolbar) rootView;

            return new ToolbarCloseSimpleBinding((Toolbar) rootView, toolbarCloseSimpleIcon,
                    toolbarCloseSimpleTitle, toolbarMenuSimpleTransparent);
        }
        // Reached only through a break; names the missing view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
