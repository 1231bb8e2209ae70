/*
 * Two static builders of AppCompat AlertDialogs on the given context: a titled progress dialog
 * that is returned without being shown, and an item list that is shown at once and reports the
 * tapped entry.
 */
package com.solneto.xbqcore.customize.dialog;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

/**
 * 常用对话框
 */
public class DialogFragmentHelper {

    public interface ListResultListener {
        void onResult(int itemId);
    }

    /**
     * Builds, without showing, a dialog with a spinning progress bar.
     */
    public static AlertDialog showProgressDialog(Context context, boolean cancelable) {
        return new AlertDialog.Builder(context)
                .setTitle("请稍候...")
                .setView(new ProgressBar(context))
                .setCancelable(cancelable)
                .create();
    }

    /**
     * Lists the given string resources; the tapped item's resource id goes to the listener.
     */
    public static AlertDialog showListAlertDialog(Context context, int[] items, ListResultListener listener) {
        String[] texts = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            texts[i] = context.getString(items[i]);
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(texts, (d, which) -> listener.onResult(items[which]))
                .create();
        dialog.show();
        return dialog;
    }
}
