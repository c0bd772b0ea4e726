/*
 * newInstance attaches an empty arguments Bundle. The view gives the logo and name the same
 * transition names as SplashFragment so they animate across. Each of the two buttons calls the
 * host activity's onLoginButtonPressed, one with LOGIN_MULTI and the other with LOGIN_USER.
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
import com.welleno.emovifree2.databinding.AccessBinding;
import com.welleno.emovifree2.interfaces.OnLoginButtonPressedListener;
import com.welleno.emovifree2.utils.TypeButtonLogin;

/**
 * Access screen: the user chooses the device's mode, "Servicio" (a shared device at a site) or
 * "Persona" (a personal device). The hosting activity acts on the choice.
 */
public class AccessFragment extends Fragment {

    public static AccessFragment newInstance() {
        AccessFragment fragment = new AccessFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AccessBinding binding = AccessBinding.inflate(inflater, container, false);
        // These names must equal SplashFragment's for the shared-element transition to match the
        // views.
        ViewCompat.setTransitionName(binding.splashLogo, getString(R.string.transition_logo_icon));
        ViewCompat.setTransitionName(binding.splashName, getString(R.string.transition_logo_name));
        binding.selectEntryMultiUser.setOnClickListener(v -> startMultiUser());
        binding.selectEntryUser.setOnClickListener(v -> startMonoUser());
        return binding.getRoot();
    }

    /**
     * requireActivity throws if the fragment is detached, and the cast throws unless the host
     * implements OnLoginButtonPressedListener.
     */
    private void startMultiUser() {
        ((OnLoginButtonPressedListener) requireActivity()).onLoginButtonPressed(TypeButtonLogin.LOGIN_MULTI);
    }

    private void startMonoUser() {
        ((OnLoginButtonPressedListener) requireActivity()).onLoginButtonPressed(TypeButtonLogin.LOGIN_USER);
    }
}
