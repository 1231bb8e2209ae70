/*
 * Formats times with China-locale patterns and builds a new SimpleDateFormat on each call, so
 * concurrent callers share no formatter. todayYMD gives eight digits: year, month, day.
 */
package com.solneto.xbqcore.utils;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    public static String getCurrentTime(Timestamp timestamp) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(timestamp);
    }

    public static String todayYMD() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }
}
