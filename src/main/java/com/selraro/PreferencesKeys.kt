/*
 * Holds the string keys and file name used for the app's shared preferences.
 */
package com.selraro

class PreferencesKeys {
    companion object {
        val PREFS_NAME = "user_prefs"
        val KEY_TOKEN = "auth_token"
        val UUIDS_PREFS_KEY = "correction_uuids"
        val KEY_FIRST_OPEN = "first_open"
    }
}
