/*
 * Binds the complex base toolbar layout: a Toolbar root with a title TextView and a subtitle
 * TextView. Inflation uses R.layout.toolbar_base_complex and passes the root to bind. bind casts
 * the root and resolves both text views by id.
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

public final class ToolbarBaseComplexBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    /**
     * The same Toolbar object as rootView.
     */
    @NonNull
    public final Toolbar toolbarBaseComplex;

    @NonNull
    public final TextView toolbarBaseComplexSubtitle;

    @NonNull
    public final TextView toolbarBaseComplexTitle;

    private ToolbarBaseComplexBinding(@NonNull Toolbar rootView,
            @NonNull Toolbar toolbarBaseComplex, @NonNull TextView toolbarBaseComplexSubtitle,
            @NonNull TextView toolbarBaseComplexTitle) {
        this.rootView = rootView;
        this.toolbarBaseComplex = toolbarBaseComplex;
        this.toolbarBaseComplexSubtitle = toolbarBaseComplexSubtitle;
        this.toolbarBaseComplexTitle = toolbarBaseComplexTitle;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBaseComplexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBaseComplexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. When attachToParent is true, a non-null parent
        // is needed for addView.
        View root = inflater.inflate(R.layout.toolbar_base_complex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarBaseComplexBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from the root itself, because findChildViewById searches only descendants. A
            // root that is not a Toolbar throws ClassCastException.
            Toolbar toolbarBaseComplex = (Toolbar) rootView;

            // The subtitle is looked up before the title, so when both are missing the exception
            // names the subtitle.
            id = R.id.toolbar_base_complex_subtitle;
            TextView toolbarBaseComplexSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBaseComplexSubtitle == null) {
                break missingId;
            }

            // Reached only when the subtitle was found; id now holds the title's id for reporting.
            id = R.id.toolbar_base_complex_title;
            TextView toolbarBaseComplexTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBaseComplexTitle == null) {
                break missingId;
            }

            return new ToolbarBaseComplexBinding((Toolbar) rootView, toolbarBaseComplex,
                    toolbarBaseComplexSubtitle, toolbarBaseComplexTitle);
        }
        // Reached only through a break; turns the failed id into its package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
