/*
 * Builds the download folder path under the app's external files directory; the folder is not
 * created here, and dowloadImage makes it.
 */
package com.bj.photorepairapp.utils;

import com.bj.photorepairapp.BasicApp;

import java.io.File;

public class PathUtil {
    /**
     * The folder that downloaded result images go to.
     */
    public static String getFileCacheDir() {
        return new File(BasicApp.getContext().getExternalFilesDir(null), "download").getAbsolutePath();
    }
}
