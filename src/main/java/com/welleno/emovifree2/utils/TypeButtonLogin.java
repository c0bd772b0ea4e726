package com.welleno.emovifree2.utils;

/**
 * Which entry button was pressed on the access screen.
 */
public enum TypeButtonLogin {
    /** Service entry ("Servicio"), shared by several users. */
    LOGIN_MULTI,
    /** Single user entry ("Persona"). */
    LOGIN_USER
}
