/*
 * Keeps at most one loading dialog in a static field: showing a new one first dismisses the
 * previous one, and hideLoading does nothing when none is shown.
 */
package com.solneto.xbqcore.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 加载框：同一时间只有一个
 */
public class DialogUtils {
    private static ProgressDialog loadingDialog;

    public static void showLoading(Activity activity) {
        showLoading(activity, null, "加载中...");
    }

    public static void showLoading(Activity activity, String title, String content) {
        hideLoading();
        // Indeterminate and not cancelable, so only hideLoading closes it.
        loadingDialog = ProgressDialog.show(activity, title, content, true, false);
    }

    public static void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
