/*
 * Converts loosely typed values to double, falling back to a default instead of throwing.
 */
package app.util;

import android.text.TextUtils;

public class SafeParser {

    private static final String TAG = "SafeParser";

    public static <T> double toDouble(T value) {
        return toDoubleOrDefault(value, 0);
    }

    /**
     * A Double passes straight through, and anything else goes through toString, so Integer 4
     * gives 4.0. Null, empty text, "null" in any case, or text that will not parse, such as "abc",
     * all give defaultValue.
     */
    public static <T> double toDoubleOrDefault(T value, double defaultValue) {

        if (value instanceof Double) {
            return (Double) value;

        } else if (value != null && !TextUtils.isEmpty(value.toString()) &&
                !"null".equalsIgnoreCase(value.toString())) {

            try {
                return Double.parseDouble(value.toString());

            } catch (NumberFormatException e) {
                AppLogger.logErrorWithTag(TAG, e);
            }
        }
        return defaultValue;
    }
}
