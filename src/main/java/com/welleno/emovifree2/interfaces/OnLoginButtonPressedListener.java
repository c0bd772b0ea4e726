package com.welleno.emovifree2.interfaces;

import com.welleno.emovifree2.utils.TypeButtonLogin;

/**
 * Implemented by the activity that hosts the access screen, to learn which entry button was
 * pressed.
 */
public interface OnLoginButtonPressedListener {
    /**
     * The button type is the only data passed, LOGIN_MULTI or LOGIN_USER.
     */
    void onLoginButtonPressed(TypeButtonLogin type);
}
