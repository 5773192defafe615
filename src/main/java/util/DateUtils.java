/*
 * Turns a millisecond count held in text into a date string in the default locale and time zone.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts for logs.
 */
public class DateUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Formats a time in milliseconds given as text; a null pattern means yyyy-MM-dd HH:mm:ss.
     */
    public static String format(String millis, String pattern) {
        // Surrounding spaces are allowed; non-numeric text throws NumberFormatException.
        long time = Long.parseLong(millis.trim());
        return new SimpleDateFormat(pattern == null ? DEFAULT_PATTERN : pattern, Locale.getDefault()).format(new Date(time));
    }
}
