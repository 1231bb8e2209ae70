/*
 * Startup screen that asks for phone-state and storage permissions, then logs in and routes
 * onward. When every permission is granted, initPermissions calls the view model's login. A
 * refusal opens a dialog that can open the app's system settings page, and isGoSetting makes
 * onResume ask again when the user returns. The login observer sends first-time users to the
 * protocol screen and others to the main screen, and this activity finishes in every branch.
 */
package com.bj.photorepairapp.ui.activitys;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.bj.photorepairapp.R;
import com.bj.photorepairapp.databinding.ActivityLaunchBinding;
import com.bj.photorepairapp.utils.Navigations;
import com.bj.photorepairapp.utils.SPUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.ui.login.LoginViewModel;
import com.solneto.xbqcore.utils.PublicUtils;
import com.solneto.xbqcore.utils.ToastUtils;

public class LaunchActivity extends BaseActivity<ActivityLaunchBinding, LoginViewModel> {

    /**
     * Kept in a field so onResume can repeat the same request.
     */
    private String[] permissions;
    /**
     * Set when the settings page is opened. onResume clears it after asking again, so there is one
     * new request per trip to settings.
     */
    private boolean isGoSetting;


    @Override
    protected void initView() {
        permissions = new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        };
        initPermissions(permissions);
        isGoSetting = false;
    }

    private void initPermissions(String... permissions) {
        // request emits a single boolean, which is true only when every listed permission is
        // granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        //请求权限操作
        rxPermissions.request(permissions)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        //权限获取到,执行我们下一步的操作

                        //登录
                        String userName = PublicUtils.getUniqueId();
                        // The user name is derived from the device's unique id; the other two
                        // arguments are fixed.
                        viewModel.login("PHOTO_REPAIR",userName, "123456");
                    } else {
                        showGoSettingDialog();
                    }
                });

    }

    @Override
    protected int getLayoutId() {
        // requestWindowFeature only takes effect before the content view is set, so this placement
        // relies on getLayoutId being called before that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_launch;
    }


    @Override
    protected void initObservers() {

        viewModel.loginLiveData.observe(this, response -> {
            if (response.success()) {
                // The stored flag defaults to true, so a device with no saved value goes to the
                // protocol screen. The stored object is cast to boolean.
                boolean isFirst = (boolean)SPUtils.getParam("sp_is_first",true);
                if(isFirst){
                    Navigations.goActProtocol();
                    finish();
                }else {
                    Navigations.goActMain();
                    finish();
                }
            } else {
                // On login failure the screen closes without routing anywhere.
                ToastUtils.showToast("登录失败，请重新打开应用");
                finish();
            }
        });
    }



    @Override
    public void onResume() {
        super.onResume();
        // The request is repeated only when returning from the settings page opened by the dialog;
        // other resumes do nothing.
        if (isGoSetting) {
            initPermissions(permissions);
            isGoSetting = false;
        }
    }

    /**
     * @desc 提供跳转到应用的设置界面消息框
     */
    private void showGoSettingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("在使用本软软件前需要开启以下权限，以保证能够正常使用软件。");
        builder.setPositiveButton("好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = getAppDetailSettingIntent(LaunchActivity.this);
                startActivity(intent);
                // The flag is set after starting settings, so the onResume on return triggers a
                // fresh request.
                isGoSetting = true;
            }
        });
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This button closes the activity; asking again would fail at once after a permanent refusal.
                finish();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * @desc 获取应用的详细设置页面信息意图
     */
    public static Intent getAppDetailSettingIntent(Context context) {
        Intent localIntent = new Intent();
        // NEW_TASK allows the intent to be started from any Context passed in, not only from an
        // activity.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // API 9 and above opens the app-details settings screen for this package. The else branch
        // targets the older InstalledAppDetails component, and the two ranges together cover every
        // API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        return localIntent;
    }


}
