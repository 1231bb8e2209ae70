/*
 * Shows the agreement text and, on first use, makes the agree button the only way into the main
 * screen. The sp_is_first preference, which defaults to true, decides the mode. While it is true,
 * the back control is hidden, and agreeing stores false, opens the main screen and closes this
 * one. After that the button is removed and the page can only be read.
 */
package com.bj.photorepairapp.ui.activitys;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bj.photorepairapp.R;
import com.bj.photorepairapp.databinding.ActivityUseProtocolBinding;
import com.bj.photorepairapp.utils.Navigations;
import com.bj.photorepairapp.utils.SPUtils;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.EmptyViewModel;

/**
 * 用户协议与隐私政策。首次使用时同意后才进入首页，之后只用来查看
 */
@Route(path = Navigations.REPAIR_ACT_PROTOCOL, name = "协议界面")
public class ProtocolActivity extends BaseActivity<ActivityUseProtocolBinding, EmptyViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_use_protocol;
    }

    @Override
    protected void initView() {
        setTitle("用户协议与隐私政策");
        viewBinding.tvContent.setText(R.string.protocol_text);
        if ((boolean) SPUtils.getParam("sp_is_first", true)) {
            hiddenBack();
            viewBinding.btnAgree.setOnClickListener(v -> {
                SPUtils.setParam("sp_is_first", false);
                Navigations.goActMain();
                finish();
            });
        } else {
            viewBinding.btnAgree.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initObservers() {
    }
}
