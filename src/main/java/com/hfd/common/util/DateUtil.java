/*
 * Formats epoch milliseconds with a SimpleDateFormat pattern in the default locale and time zone.
 */
package com.hfd.common.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtil {
    public static String getCurrentDate(String pattern) {
        return formatToStr(System.currentTimeMillis(), pattern);
    }

    public static String formatToStr(long time, String pattern) {
        // A new formatter is built for each call, and an invalid pattern throws
        // IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(time);
    }
}
