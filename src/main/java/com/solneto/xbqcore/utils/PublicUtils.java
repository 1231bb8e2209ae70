/*
 * Reads app and device facts through the Context stored by UtilInitial.init, which must run first
 * or every method fails on a null context.
 */
package com.solneto.xbqcore.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class PublicUtils {

    /**
     * The device's ANDROID_ID; where it has none, an id made once and kept in preferences.
     */
    public static String getUniqueId() {
        Context context = UtilInitial.getContext();
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The preference fallback is read only while ANDROID_ID is empty, so once the platform
        // supplies an id, the stored one is no longer returned.
        if (TextUtils.isEmpty(id)) {
            SharedPreferences sp = context.getSharedPreferences("xbqcore", Context.MODE_PRIVATE);
            id = sp.getString("unique_id", null);
            if (id == null) {
                // A random UUID with its dashes removed is 32 hex characters, and it is kept until
                // the app's data is cleared.
                id = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString("unique_id", id).apply();
            }
        }
        return id;
    }

    public static String getAppName() {
        Context context = UtilInitial.getContext();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getVersionName() {
        Context context = UtilInitial.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package yields an empty version rather than an exception.
            return "";
        }
    }

    /**
     * The application's meta-data value for key, or null when it has none.
     */
    public static String metadata(String key) {
        Context context = UtilInitial.getContext();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString returns null for a value that is not a string, such as a numeric
            // meta-data entry.
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
