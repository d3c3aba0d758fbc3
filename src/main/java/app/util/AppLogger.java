/*
 * Gives the rest of the code one set of static entry points for debug, info, warning, verbose and
 * error logging.
 */
package app.util;

// Logging is disabled: every method is a no-op.
public class AppLogger {

    public static void logInfo(String message) {
    }

    public static void logError(Exception exception) {
    }

    public static void logVerbose(String message) {
    }

    public static void logErrorWithTag(String tag, Exception exception) {
    }

    public static void logDebug(String message) {
    }

    public static void logWarning(String message) {
    }
}
