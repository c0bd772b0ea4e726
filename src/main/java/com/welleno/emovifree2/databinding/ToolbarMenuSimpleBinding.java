/*
 * Binds the menu toolbar layout: a Toolbar root with an icon button and a title. The inflate
 * overloads inflate R.layout.toolbar_menu_simple and pass the root to bind. bind casts the root
 * and looks up both children, returning a binding or throwing with the first missing id.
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

public final class ToolbarMenuSimpleBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    /**
     * The same object as rootView.
     */
    @NonNull
    public final Toolbar toolbarMenuSimple;

    @NonNull
    public final ImageButton toolbarMenuSimpleIcon;

    @NonNull
    public final TextView toolbarMenuSimpleTitle;

    private ToolbarMenuSimpleBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarMenuSimple,
            @NonNull ImageButton toolbarMenuSimpleIcon, @NonNull TextView toolbarMenuSimpleTitle) {
        this.rootView = rootView;
        this.toolbarMenuSimple = toolbarMenuSimple;
        this.toolbarMenuSimpleIcon = toolbarMenuSimpleIcon;
        this.toolbarMenuSimpleTitle = toolbarMenuSimpleTitle;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarMenuSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarMenuSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. When attachToParent is true, a non-null parent
        // is needed for addView.
        View root = inflater.inflate(R.layout.toolbar_menu_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarMenuSimpleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast directly, because findChildViewById searches only the root's descendants. A
            // root that is not a Toolbar throws ClassCastException.
            Toolbar toolbarMenuSimple = (Toolbar) rootView;

            // The icon is looked up before the title. For example, with the icon present and the
            // title absent, the break leaves id on toolbar_menu_simple_title.
            id = R.id.toolbar_menu_simple_icon;
            ImageButton toolbarMenuSimpleIcon = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMenuSimpleIcon == null) {
                break missingId;
            }

            id = R.id.toolbar_menu_simple_title;
            TextView toolbarMenuSimpleTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMenuSimpleTitle == null) {
                break missingId;
            }

            return new ToolbarMenuSimpleBinding((Toolbar) rootView, toolbarMenuSimple,
                    toolbarMenuSimpleIcon, toolbarMenuSimpleTitle);
        }
        // Reached only through a break; turns id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
