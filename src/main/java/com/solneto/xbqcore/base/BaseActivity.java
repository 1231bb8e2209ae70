/*
 * Base for data-bound activities. onCreate locks portrait orientation, injects ARouter extras,
 * inflates getLayoutId, wires whichever title bars the layout has, creates the main-thread handler
 * and resolves the view model from the second type argument, then calls initObservers before
 * initView. Title and toolbar helpers act on whichever of CommonTitleBar and Toolbar was found.
 * showFragment keeps one current fragment visible by hiding the previous one. Messages posted
 * through the send methods return on the main looper to handleMessage while the activity is still
 * reachable.
 */
package com.solneto.xbqcore.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.solneto.xbqcore.R;
import com.solneto.xbqcore.customize.dialog.DialogFragmentHelper;
import com.solneto.xbqcore.utils.DialogUtils;
import com.solneto.xbqcore.utils.GenericSuperclassUtils;
import com.solneto.xbqcore.utils.StatusBarUtil;
import com.solneto.xbqcore.utils.ToastUtils;

import java.lang.ref.WeakReference;

/**
 * BaseActivity:基类Activity
 **/

public abstract class BaseActivity<TBinding extends ViewDataBinding, TViewModel extends BaseViewModel>
        extends AppCompatActivity {


    /**
     * Fragment last passed to showFragment; the next call hides it.
     */
    private Fragment curFragment;

    protected TBinding viewBinding;
    protected TViewModel viewModel;

    public CommonTitleBar titleBar;
    protected Toolbar toolbar;
    protected TextView toolbarTitleRight;
    TextView toolbarTitle;

    /**
     * Created in onCreate; every send method goes through it, so sending needs onCreate to have
     * run.
     */
    private UIHandler uiHandler;
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 方向
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Injection runs before the layout and initView, so ARouter-injected fields are filled by
        // the time subclasses use them.
        ARouter.getInstance().inject(this);//注入ARouter
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // getLayoutId must name a data-binding layout whose generated class is TBinding.
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId());
        initToolbar();
        uiHandler = new UIHandler(this, Looper.getMainLooper());

        //viewModel
        Class<TViewModel> type = GenericSuperclassUtils.getActualTypeArgument(this.getClass(), 1);
        // The class comes from the subclass's second generic argument, so a subclass must declare
        // concrete type arguments. ViewModelProviders keeps the same instance across configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(type);
        // Observers are attached before initView, so any data initView requests is already being
        // observed.
        initObservers();

        initView();
    }

    protected abstract int getLayoutId();

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 初始化ViewModel中数据的订阅
     */
    protected abstract void initObservers();

    /**
     * Both bars are optional. Each is wired only if the layout contains its id, so a layout may
     * have either, both or none.
     */
    private void initToolbar() {
        //ui
        titleBar = findViewById(R.id.titlebar);
        if (titleBar != null) {
            titleBar.setStatusBarColor(ContextCompat.getColor(this, R.color.colorTheme));
            ImageButton imgBtn = titleBar.getLeftImageButton();
            // The CommonTitleBar back button finishes the activity directly, while the Toolbar
            // navigation goes through onBackPressed.
            imgBtn.setOnClickListener(view -> finish());
        }
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar.setNavigationIcon(R.drawable.ic_white_back);

            // The Toolbar becomes the action bar with an empty built-in title; the visible text
            // goes to the separate title view found below.
            setSupportActionBar(toolbar);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());

            toolbarTitle = findViewById(R.id.title);
            toolbarTitleRight = findViewById(R.id.tv_title_right);
        }
    }

    /**
     * Assumes the layout has both a toolbar and a tv_title_right view. It switches to a white bar
     * with black right-side text, a gray back icon and dark status-bar icons.
     */
    protected void updataToolbarBac() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        toolbarTitleRight.setTextSize(18);
        toolbarTitleRight.setTextColor(ContextCompat.getColor(this, R.color.black));
        toolbar.setNavigationIcon(R.drawable.ic_gray_back);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void hiddenBack() {
        if (titleBar != null) {
            titleBar.getLeftImageButton().setVisibility(View.GONE);
        }
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
        }
    }

    /**
     * Both setTitle overloads route into setToolbarTitle, so ordinary setTitle calls land in the
     * custom title views.
     */
    @Override
    public void setTitle(CharSequence title) {
        setToolbarTitle(title);
    }

    @Override
    public void setTitle(int titleId) {
        setToolbarTitle(getResources().getString(titleId));
    }

    /**
     * 设置 toolbar title，自动处理只有公共 toolbar 与 CommonTitleBar 的逻辑
     */
    public void setToolbarTitle(CharSequence title) {
        // If a CommonTitleBar or a toolbar title view is missing, the title also goes to the
        // platform title through super.setTitle. With both missing, super.setTitle is called
        // twice.
        if (titleBar != null) {
            TextView textView = titleBar.getCenterTextView();
            textView.setText(title);
        } else {
            super.setTitle(title);
        }

        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        } else {
            super.setTitle(title);
        }
    }

    /**
     * 设置 toolbar右边 title，自动处理只有公共 toolbar 与 CommonTitleBar 的逻辑
     */
    public void setToolbarTitleRight(int titleId) {
        setToolbarTitleRight(getResources().getString(titleId));
    }

    /**
     * 设置 toolbar右边 title，自动处理只有公共 toolbar 与 CommonTitleBar 的逻辑
     */
    public void setToolbarTitleRight(CharSequence title) {
        // There is no fallback here: if neither view exists, the text is dropped.
        if (titleBar != null) {
            TextView textView = titleBar.getRightTextView();
            textView.setText(title);
        }

        if (toolbarTitleRight != null) {
            toolbarTitleRight.setText(title);
        }
    }

    public void showToast(String content) {
        ToastUtils.showToast(content);
    }

    public void showLoading() {
        DialogUtils.showLoading(this);
    }

    /**
     * Any previous dialog is dismissed first, so at most one progress dialog from this method is
     * showing.
     */
    protected void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        progressDialog = DialogFragmentHelper.showProgressDialog(this, false);
        progressDialog.show();
    }

    protected void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a still-showing dialog from outliving the
        // activity's window.
        hideProgressDialog();
        super.onDestroy();
    }

    public void showLoading(String title, String content) {
        DialogUtils.showLoading(this, title, content);
    }

    public void hideLoading() {
        DialogUtils.hideLoading();
    }

    /**
     * 显示隐藏 Fragment
     */
    public void showFragment(int id, Fragment fragment) {
        //显示Fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Each step is its own committed transaction. Commits run asynchronously, so the
        // fragment's state flags may not reflect them yet.
        if (curFragment != null) {
            fragmentManager.beginTransaction().hide(curFragment).commit();
        }
        // The fragment is added to container id on first use. Later calls reuse the same instance,
        // reattaching or showing it as needed.
        if (!fragment.isAdded()) {
            fragmentManager.beginTransaction().add(id, fragment).commit();
        }
        if (fragment.isDetached()) {
            fragmentManager.beginTransaction().attach(fragment).commit();
        }
        if (fragment.isHidden()) {
            fragmentManager.beginTransaction().show(fragment).commit();
        }
        curFragment = fragment;
    }

    /**
     * 友盟界面统计方式
     */
    @Override
    public void onResume() {
        super.onResume();
        // Umeng page tracking needs resume and pause calls paired; these overrides make each
        // subclass report both.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    //region UI线程handler

    public UIHandler getUiHandler() {
        return uiHandler;
    }

    /**
     * Empty hook. Subclasses override it to receive, on the main thread, messages posted through
     * the send methods.
     */
    protected void handleMessage(Message msg) {

    }

    public final boolean sendMessage(Message msg) {
        return sendMessageDelayed(msg, 0);
    }

    public final boolean sendEmptyMessage(int what) {
        return sendEmptyMessageDelayed(what, 0);
    }

    /**
     * Message.obtain takes a Message from the system pool rather than allocating a new one.
     */
    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        Message msg = Message.obtain();
        msg.what = what;
        return sendMessageDelayed(msg, delayMillis);
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        Message msg = Message.obtain();
        msg.what = what;
        return sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        // Negative delays are clamped to 0; for example, a delay of -500 sends at the current
        // uptime.
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        // The delay becomes an absolute time on the uptime clock, the same clock Handler schedules
        // against.
        return sendMessageAtTime(msg, SystemClock.uptimeMillis() + delayMillis);
    }

    public final boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return getUiHandler().sendMessageAtTime(msg, uptimeMillis);
    }

    /**
     * Static nested class holding only a weak reference, so queued messages do not keep a finished
     * activity alive.
     */
    public static class UIHandler extends Handler {

        private final WeakReference<BaseActivity> weakReference;

        UIHandler(BaseActivity activity, Looper looper) {
            super(looper);
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseActivity activity = weakReference.get();
            // Messages that arrive after the activity has been collected are dropped.
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    //endregion
}
