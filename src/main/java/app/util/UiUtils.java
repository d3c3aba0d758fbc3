/*
 * Small UI helpers: a short toast, and a request's full URL built the same way HttpClient builds
 * it.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

import app.net.HttpRequest;

public class UiUtils {

    public static void showToast(Context ctx, String msg) {
        Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
    }

    public static String buildUrl(HttpRequest request) {

        String url = request.getUrl();

        // Only GET gets the query string; other methods return the bare URL. For example, "base"
        // with x=1 gives "base?x=1" for GET.
        if (request.getMethod().equals("GET")) {
            url += "?" + request.buildQueryString();
        }

        AppLogger.logInfo("Url::" + url);

        return url;

    }
}
