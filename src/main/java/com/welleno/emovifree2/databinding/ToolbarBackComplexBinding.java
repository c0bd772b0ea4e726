/*
 * Binds the back toolbar layout, whose root is itself a Toolbar holding an icon button, a title
 * and a subtitle. Inflation goes through R.layout.toolbar_back_complex into bind. bind casts the
 * root and then resolves the three children by id, returning a binding only when all three are
 * found.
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

public final class ToolbarBackComplexBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    /**
     * The same object as the root view, exposed as a public field alongside getRoot.
     */
    @NonNull
    public final Toolbar toolbarBackComplex;

    @NonNull
    public final ImageButton toolbarBackComplexIcon;

    @NonNull
    public final TextView toolbarBackComplexSubtitle;

    @NonNull
    public final TextView toolbarBackComplexTitle;

    private ToolbarBackComplexBinding(@NonNull Toolbar rootView,
            @NonNull Toolbar toolbarBackComplex, @NonNull ImageButton toolbarBackComplexIcon,
            @NonNull TextView toolbarBackComplexSubtitle,
            @NonNull TextView toolbarBackComplexTitle) {
        this.rootView = rootView;
        this.toolbarBackComplex = toolbarBackComplex;
        this.toolbarBackComplexIcon = toolbarBackComplexIcon;
        this.toolbarBackComplexSubtitle = toolbarBackComplexSubtitle;
        this.toolbarBackComplexTitle = toolbarBackComplexTitle;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBackComplexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBackComplexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses the parent only for layout params, and attaching stays an explicit
        // step. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.toolbar_back_complex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarBackComplexBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is taken directly rather than searched for, because findChildViewById looks
            // only among the root's descendants. A root that is not a Toolbar throws
            // ClassCastException before any child lookup.
            Toolbar toolbarBackComplex = (Toolbar) rootView;

            // id is set before each lookup, so a break leaves it on the missing view. For example,
            // it holds toolbar_back_complex_subtitle when the icon exists but the subtitle does
            // not.
            id = R.id.toolbar_back_complex_icon;
            ImageButton toolbarBackComplexIcon = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBackComplexIcon == null) {
                break missingId;
            }

            id = R.id.toolbar_back_complex_subtitle;
            TextView toolbarBackComplexSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBackComplexSubtitle == null) {
                break missingId;
            }

            id = R.id.toolbar_back_complex_title;
            TextView toolbarBackComplexTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBackComplexTitle == null) {
                break missingId;
            }

            return new ToolbarBackComplexBinding((Toolbar) rootView, toolbarBackComplex,
                    toolbarBackComplexIcon, toolbarBackComplexSubtitle, toolbarBackComplexTitle);
        }
        // Runs only after a break; turns id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
