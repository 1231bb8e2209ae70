/*
 * Application subclass that, on creation, stores itself in static fields for app-wide access and
 * starts the core utility library and ARouter, with ARouter logging and debug mode on.
 */
package com.bj.photorepairapp;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solneto.xbqcore.utils.UtilInitial;
import com.xly.wechatrestore.ui.WxRApplication;

public class BasicApp extends WxRApplication {
    private static BasicApp basicApp;
    private static volatile Context context;

    public static Context getContext() {
        return context;
    }

    public static BasicApp getIntance() {
        return basicApp;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        basicApp = this;
        UtilInitial.init(this);
        ARouter.openLog();
        ARouter.openDebug();
        ARouter.init(this);

        // Until onCreate runs, getContext and getIntance return null. Constants reads getContext
        // in its static initializer, so it must not load before this point.
        if (context == null)
            context = this;
    }

}
