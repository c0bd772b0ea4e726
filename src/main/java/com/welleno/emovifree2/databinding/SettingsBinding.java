/*
 * Holds typed references to the views of the settings layout, so callers can reach them without
 * repeated lookups. Both inflate paths inflate R.layout.settings and hand the root to bind. bind
 * finds each required child by id, binds the nested back toolbar through
 * ToolbarBackSimpleBinding.bind, and builds the instance through the private constructor. bind
 * either returns a fully populated binding or throws.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;

public final class SettingsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ToolbarBackSimpleBinding backSettings;

    @NonNull
    public final FloatingActionMenu settingsFabButton;

    @NonNull
    public final FloatingActionButton settingsHelp;

    @NonNull
    public final LinearLayout settingsLayout;

    @NonNull
    public final TextView settingsText;

    private SettingsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull ToolbarBackSimpleBinding backSettings,
            @NonNull FloatingActionMenu settingsFabButton,
            @NonNull FloatingActionButton settingsHelp, @NonNull LinearLayout settingsLayout,
            @NonNull TextView settingsText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.backSettings = backSettings;
        this.settingsFabButton = settingsFabButton;
        this.settingsHelp = settingsHelp;
        this.settingsLayout = settingsLayout;
        this.settingsText = settingsText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching happens in the next step. When attachToParent is true, parent must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the first
        // missing view and skips the later lookups. For example, if settingsHelp is absent, the
        // exception names settingsHelp whatever else is missing.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.backSettings;
            // Looks among the root's children, not at the root itself.
            View backSettings = ViewBindings.findChildViewById(rootView, id);
            if (backSettings == null) {
                break missingId;
            }
            ToolbarBackSimpleBinding binding_backSettings = ToolbarBackSimpleBinding.bind(backSettings);

            id = R.id.settingsFabButton;
            FloatingActionMenu settingsFabButton = ViewBindings.findChildViewById(rootView, id);
            if (settingsFabButton == null) {
                break missingId;
            }

            id = R.id.settingsHelp;
            FloatingActionButton settingsHelp = ViewBindings.findChildViewById(rootView, id);
            if (settingsHelp == null) {
                break missingId;
            }

            id = R.id.settingsLayout;
            LinearLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
            if (settingsLayout == null) {
                break missingId;
            }

            id = R.id.settingsText;
            TextView settingsText = ViewBindings.findChildViewById(rootView, id);
            if (settingsText == null) {
                break missingId;
            }

            // The layout's root must be a CoordinatorLayout; any other root type throws
            // ClassCastException here.
            return new SettingsBinding((CoordinatorLayout) rootView, appBar, binding_backSettings,
                    settingsFabButton, settingsHelp, settingsLayout, settingsText);
        }
        // Reached only through a break. getResourceName gives the package:id/name form, so the
        // message shows a readable id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
