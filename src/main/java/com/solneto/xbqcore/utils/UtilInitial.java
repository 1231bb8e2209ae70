/*
 * init must run with the Application before any util here; getContext is package-private, so only
 * this package reads it.
 */
package com.solneto.xbqcore.utils;

import android.app.Application;
import android.content.Context;

/**
 * 工具类初始化：保存应用的 Context，供各工具类使用
 */
public class UtilInitial {
    private static Context context;

    public static void init(Application application) {
        context = application;
    }

    static Context getContext() {
        return context;
    }
}
