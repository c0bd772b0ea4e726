/*
 * The fragment inflates the splash layout and tags its logo and name with the transition names
 * that AccessFragment also uses, so the two views can move between the screens.
 */
package com.welleno.emovifree2.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.databinding.SplashBinding;

/**
 * Splash shown by IniApp while it starts; its logo and name are the shared elements of the
 * transition to AccessFragment.
 */
public class SplashFragment extends Fragment {

    /**
     * Created with an empty arguments Bundle; it reads no arguments.
     */
    public static SplashFragment newInstance() {
        SplashFragment fragment = new SplashFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SplashBinding binding = SplashBinding.inflate(inflater, container, false);
        // These must stay equal to the names set in AccessFragment, or the shared-element
        // transition finds no matching views.
        ViewCompat.setTransitionName(binding.splashLogo, getString(R.string.transition_logo_icon));
        ViewCompat.setTransitionName(binding.splashName, getString(R.string.transition_logo_name));
        return binding.getRoot();
    }
}
