/*
 * Holds one lazily made store whose preferences the application assigns at start. Until then,
 * writes are dropped and reads give 0.
 */
package app.billing;

import android.content.SharedPreferences;

/** The app's shared preferences, which the application sets at its start. */
public final class PreferenceStore {
    private static PreferenceStore instance;
    public SharedPreferences preferences;

    public static synchronized PreferenceStore getInstance() {
        if (instance == null) {
            instance = new PreferenceStore();
        }
        return instance;
    }

    public void putBoolean(String key, boolean value) {
        if (preferences != null) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    public int getInt(String key) {
        // A missing key also reads as 0, so it cannot be told apart from a stored 0.
        return preferences != null ? preferences.getInt(key, 0) : 0;
    }
}
