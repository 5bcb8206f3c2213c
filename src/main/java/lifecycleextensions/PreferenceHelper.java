/*
 * Stores one value under a key in SharedPreferences, choosing the typed editor call from the
 * value's runtime class; the six named put and set wrappers all forward to put.
 */
package lifecycleextensions;

import android.content.SharedPreferences;

/**
 * Writes one value into the given preferences; each method applies its own edit.
 */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static void put(SharedPreferences preferences, String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            // A null value deletes the key rather than storing anything, so putString(prefs, key,
            // null) removes the entry too.
            editor.remove(key);
        } else {
            // Any class not matched above falls through here; e.g. a Double 2.5 is saved as the
            // string "2.5" and must be read back with getString.
            editor.putString(key, value.toString());
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background
        // without reporting a failure.
        editor.apply();
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        put(preferences, key, value);
    }

    public static void setString(SharedPreferences preferences, String key, String value) {
        put(preferences, key, value);
    }

    /**
     * The boolean is boxed to Boolean, so put takes its Boolean branch.
     */
    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        put(preferences, key, value);
    }

    public static void setBoolean(SharedPreferences preferences, String key, boolean value) {
        put(preferences, key, value);
    }

    /**
     * A long boxes to Long, so even 5L is stored through putLong and must be read back with
     * getLong, not getInt.
     */
    public static void putLong(SharedPreferences preferences, String key, long value) {
        put(preferences, key, value);
    }

    public static void setLong(SharedPreferences preferences, String key, long value) {
        put(preferences, key, value);
    }
}
