// Stand-in for the host library's Application base class: the app's Application extends it and
// uses only the android.app.Application members.
package com.xly.wechatrestore.ui;

import android.app.Application;

public class WxRApplication extends Application {
}
