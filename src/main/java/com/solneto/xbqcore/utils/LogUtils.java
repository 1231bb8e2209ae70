/*
 * Logs errors to Logcat under the fixed xbqcore tag.
 */
package com.solneto.xbqcore.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "xbqcore";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
