/*
 * Sets an opaque status bar colour.
 */
package com.solneto.xbqcore.utils;

import android.app.Activity;
import android.graphics.Color;

public class StatusBarUtil {
    /**
     * Colours the status bar, darkened by statusBarAlpha (0 keeps the colour, 255 makes it black).
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        // For example, red 200 with alpha 51 gives a = 0.8 and red 160; alpha 255 gives a = 0 and
        // black.
        float a = 1 - statusBarAlpha / 255f;
        activity.getWindow().setStatusBarColor(Color.argb(255, (int) (Color.red(color) * a),
                (int) (Color.green(color) * a), (int) (Color.blue(color) * a)));
    }
}
