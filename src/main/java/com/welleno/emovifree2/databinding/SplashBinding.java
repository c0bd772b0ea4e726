/*
 * Holds typed references to the splash layout's logo, name image and text views. The inflate
 * overloads inflate R.layout.splash and pass the root to bind. bind looks up each child by id and
 * returns a populated binding, or throws if a child is absent.
 */
package com.welleno.emovifree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleno.emovifree2.R;

public final class SplashBinding implements ViewBinding {
    @NonNull
    private final PercentRelativeLayout rootView;

    @NonNull
    public final ImageView splashLogo;

    @NonNull
    public final ImageView splashName;

    @NonNull
    public final TextView splashWeb;

    private SplashBinding(@NonNull PercentRelativeLayout rootView, @NonNull ImageView splashLogo,
            @NonNull ImageView splashName, @NonNull TextView splashWeb) {
        this.rootView = rootView;
        this.splashLogo = splashLogo;
        this.splashName = splashName;
        this.splashWeb = splashWeb;
    }

    @Override
    @NonNull
    public PercentRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. When attachToParent is true, a non-null parent
        // is needed for addView.
        View root = inflater.inflate(R.layout.splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order splash_logo, splash_name, splashWeb, and id keeps the last one
        // tried. The exception therefore names the first absent view, e.g. splash_name when the
        // logo exists but the name image does not.
        missingId: {
            id = R.id.splash_logo;
            ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
            if (splashLogo == null) {
                break missingId;
            }

            id = R.id.splash_name;
            ImageView splashName = ViewBindings.findChildViewById(rootView, id);
            if (splashName == null) {
                break missingId;
            }

            id = R.id.splashWeb;
            TextView splashWeb = ViewBindings.findChildViewById(rootView, id);
            if (splashWeb == null) {
                break missingId;
            }

            // The root must be a PercentRelativeLayout, or the cast throws ClassCastException.
            return new SplashBinding((PercentRelativeLayout) rootView, splashLogo, splashName,
                    splashWeb);
        }
        // Reached only by a break; turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
