package com.valnedor.app.util;

/**
 * EventBus signals between screens.
 */
public enum RefreshEvent {
    /** The log-in state changed (logged in or out): screens reload their user data. */
    REFRESH_LOGIN_INFO,
    /** The note types changed: the note tab reloads its type strip. */
    REFRESH_NOTE_TYPE,
    /** Open or close the settings drawer (the login screen when logged out). */
    CHANGE_DRAWER
}
