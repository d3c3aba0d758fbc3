/*
 * Looks up the running app's own package through PackageManager by its package name and returns
 * its versionCode; a NameNotFoundException is logged through AppLogger before the 0 is returned.
 */
package app.core.util;

import android.content.Context;
import android.content.pm.PackageManager;

import app.util.AppLogger;

public class VersionHelper {

    /**
     * The installed versionCode, 0 when it cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.logError(e);
            return 0;
        }
    }
}
