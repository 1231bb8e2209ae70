/*
 * Shows a short toast through the application context stored by UtilInitial.
 */
package com.solneto.xbqcore.utils;

import android.widget.Toast;

public class ToastUtils {
    public static void showToast(String content) {
        Toast.makeText(UtilInitial.getContext(), content, Toast.LENGTH_SHORT).show();
    }
}
