/*
 * Binds the base toolbar layout, whose Toolbar root contains one required title TextView. bind
 * casts the root and looks up the title, returning a binding or throwing when the title is absent.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;

public final class ToolbarBaseBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    /**
     * The root Toolbar of R.layout.toolbar_base, the same object as rootView.
     */
    @NonNull
    public final Toolbar toolbarBaseComplex;

    @NonNull
    public final TextView toolbarBaseTitle;

    private ToolbarBaseBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarBaseComplex,
            @NonNull TextView toolbarBaseTitle) {
        this.rootView = rootView;
        this.toolbarBaseComplex = toolbarBaseComplex;
        this.toolbarBaseTitle = toolbarBaseTitle;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. When attachToParent is true, a non-null
        // parent is needed for addView.
        View root = inflater.inflate(R.layout.toolbar_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarBaseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A root that is not a Toolbar throws ClassCastException here, before the title
            // lookup.
            Toolbar toolbarBaseComplex = (Toolbar) rootView;

            // With a single lookup, any break means the title is missing, so the exception always
            // names toolbar_base_title.
            id = R.id.toolbar_base_title;
            TextView toolbarBaseTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBaseTitle == null) {
                break missingId;
            }

            return new ToolbarBaseBinding((Toolbar) rootView, toolbarBaseComplex, toolbarBaseTitle);
        }
        // Turns the id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
