/*
 * Reads and writes ints and strings in one private SharedPreferences file that is looked up by
 * name on every call. Writes are committed at once, and reads fall back to a default when a key is
 * absent.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {

    /**
     * Each call opens a new Editor, so a change made through it persists only once commit or apply
     * is called on that same Editor.
     */
    public static SharedPreferences.Editor getEditor(Context context) {
        return PrefsUtil.getPreferences(context).edit();
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("CricInfo", Context.MODE_PRIVATE);
    }

    /**
     * Get int value from prefs
     */
    public static int getInt(Context context, String key) {
        return getIntOrDefault(context, key, 0);
    }

    /**
     * Returns int value from prefs if present, default value otherwise
     */
    public static int getIntOrDefault(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }


    /**
     * Get String value from prefs
     */
    public static String getString(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    /**
     * Places an int value into the Preferences
     */
    public static void putInt(Context context, String key, int value) {
        // commit writes synchronously, before this method returns.
        getEditor(context).putInt(key, value).commit();
    }

    /**
     * Places a String value into the Preferences
     */
    public static void putString(Context context, String key, String value) {
        getEditor(context).putString(key, value).commit();
    }
}
