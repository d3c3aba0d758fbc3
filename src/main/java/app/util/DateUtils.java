/*
 * Converts a date string from one SimpleDateFormat pattern to another, returning an empty result
 * when the input is empty or any step fails.
 */
package app.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String formatDate(String date, String initDateFormat, String endDateFormat) {

        String parsedDate = "";

        if (!date.isEmpty()) {

            try {
                // The input is parsed with English month and day names, while the output uses the
                // device's default locale.
                DateFormat dateFormatInput = new SimpleDateFormat(initDateFormat, Locale.ENGLISH);

                DateFormat dateFormatOutput = new SimpleDateFormat(endDateFormat);

                Date dateVal = null;

                try {
                    dateVal = dateFormatInput.parse(date);
                } catch (ParseException e) {
                    AppLogger.logError(e);
                }

                // A failed parse leaves dateVal null, so format throws and the outer catch returns
                // the empty result.
                parsedDate = dateFormatOutput.format(dateVal);

            } catch (Exception e) {
                AppLogger.logError(e);
            }
        }
        return parsedDate;
    }
}
