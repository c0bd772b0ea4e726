/*
 * Binds the simple back toolbar layout: a Toolbar root with an icon button and a title. It is used
 * both on its own through inflate and by SettingsBinding, which passes its included back toolbar
 * view to bind.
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

public final class ToolbarBackSimpleBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final Toolbar toolbarBackSimple;

    @NonNull
    public final ImageButton toolbarBackSimpleIcon;

    @NonNull
    public final TextView toolbarBackSimpleTitle;

    private ToolbarBackSimpleBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarBackSimple,
            @NonNull ImageButton toolbarBackSimpleIcon,
            @NonNull TextView toolbarBackSimpleTitle) {
        this.rootView = rootView;
        this.toolbarBackSimple = toolbarBackSimple;
        this.toolbarBackSimpleIcon = toolbarBackSimpleIcon;
        this.toolbarBackSimpleTitle = toolbarBackSimpleTitle;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBackSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBackSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. When attachToParent is true, a non-null
        // parent is needed for addView.
        View root = inflater.inflate(R.layout.toolbar_back_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarBackSimpleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast rather than searched for, because findChildViewById checks only
            // descendants. When SettingsBinding passes its included view, that view must therefore
            // be a Toolbar.
            Toolbar toolbarBackSimple = (Toolbar) rootView;

            // The icon is checked before the title, and id stays on whichever lookup failed, so a
            // layout lacking both reports the icon.
            id = R.id.toolbar_back_simple_icon;
            ImageButton toolbarBackSimpleIcon = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBackSimpleIcon == null) {
                break missingId;
            }

            id = R.id.toolbar_back_simple_title;
            TextView toolbarBackSimpleTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBackSimpleTitle == null) {
                break missingId;
            }

            return new ToolbarBackSimpleBinding((Toolbar) rootView, toolbarBackSimple,
                    toolbarBackSimpleIcon, toolbarBackSimpleTitle);
        }
        // Reached only through a break; the message names the missing id in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
