/*
 * Performs a blocking HTTP request described by an HttpRequest and returns the whole response body
 * as text, or null on any failure. GET sends the parameters as a query string, and POST writes
 * them as the request body.
 */
package app.net;

import app.util.AppLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpClient {

    /**
     * Any exception is caught and ends in null, including a 4xx or 5xx status, which makes
     * getInputStream throw. A null return is the only sign of failure.
     */
    public static String send(HttpRequest request) {

        String url = request.getUrl();

        if (request.getMethod().equals("GET")) {
            url += "?" + request.buildQueryString();
        }

        AppLogger.logDebug("URL::" + url);

        BufferedReader reader = null;
        HttpURLConnection connection = null;

        try {

            URL connectionURL = new URL(url);

            connection = (HttpURLConnection) connectionURL.openConnection();

            // Allows 45 seconds each for connecting and for waiting on data, so a stalled server
            // holds the calling thread at most that long per read.
            connection.setConnectTimeout(45 * 1000);
            connection.setReadTimeout(45 * 1000);
            connection.setRequestMethod(request.getMethod());

            if (request.getMethod().equals("POST")) {

                connection.setDoOutput(true);

                OutputStreamWriter os = new OutputStreamWriter(connection.getOutputStream());

                os.write(request.buildQueryString());

                os.close();
            }

            StringBuilder builder = new StringBuilder();

            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

            String line;

            while ((line = reader.readLine()) != null) {
                // readLine drops line endings, so each line gets a newline added back; the result
                // therefore always ends with one, and CRLF bodies come back with plain LF.
                builder.append(line + "\n");
            }

            return builder.toString();

        } catch (Exception e) {

            AppLogger.logError(e);

        } finally {

            if (reader != null) {
                try {
                    reader.close();

                } catch (IOException e) {
                    AppLogger.logError(e);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        return null;
    }
}
