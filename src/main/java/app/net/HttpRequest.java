/*
 * Collects the URL, the HTTP method (GET unless set) and the parameters of one request. It renders
 * the parameters as a UTF-8 URL-encoded string joined by ampersands, for HttpClient and UiUtils.
 */
package app.net;

import app.util.AppLogger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class HttpRequest {

    private String url;

    private String method = "GET";

    private Map<String, String> params = new HashMap<>();

    /**
     * Only values are encoded, and keys go in as given. Because HashMap iteration order is not
     * fixed, parameter order is not fixed either; for example a="x y" and b="1" give a=x+y&b=1 or
     * b=1&a=x+y.
     */
    public String buildQueryString() {

        StringBuilder finalStr = new StringBuilder();

        if (params != null) {

            for (String key : params.keySet()) {

                String value = null;

                try {
                    value = URLEncoder.encode(params.get(key), "UTF-8");

                } catch (UnsupportedEncodingException e) {
                    AppLogger.logError(e);
                }

                if (finalStr.length() > 0)
                    finalStr.append("&");

                finalStr.append(key + "=" + value);
            }
        }
        return finalStr.toString();
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void addParam(String key, String value) {
        // Adding a key again replaces its earlier value.
        params.put(key, value);
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
