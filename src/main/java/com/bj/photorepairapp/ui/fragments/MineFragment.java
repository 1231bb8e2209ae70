/*
 * Profile screen, filled once in initView from the cached login: user name, VIP label, app version
 * and the support QQ text. It also wires a button that copies the support number to the clipboard
 * and two rows that both open the protocol screen. CacheUtils.getLoginData never returns null, so
 * the screen builds even before sign-in and shows that empty login's values.
 */
package com.bj.photorepairapp.ui.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;

import com.bj.photorepairapp.R;
import com.bj.photorepairapp.databinding.FragmentMineBinding;
import com.bj.photorepairapp.utils.Navigations;
import com.solneto.xbqcore.base.BaseFragment;
import com.solneto.xbqcore.base.EmptyViewModel;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.PublicUtils;
import com.solneto.xbqcore.utils.ToastUtils;

/**
 * 我的：用户、会员、版本与客服
 */
public class MineFragment extends BaseFragment<FragmentMineBinding, EmptyViewModel> {

    public static MineFragment newInstance(String param1, String param2) {
        return new MineFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        LoginVO loginData = CacheUtils.getLoginData();
        viewBinding.tvUid.setText("用户ID：" + loginData.getUserName());
        viewBinding.tvVip.setText(loginData.isVip() ? "会员" : "非会员");
        viewBinding.tvVersion.setText("版本：" + PublicUtils.getVersionName());

        String kefu = loginData.getConfig("kefuqq", "");
        // As on the order detail screen, the text is replaced only when the config value differs
        // from "123456", and that value chats with the fixed uin 10000001 instead.
        if (!"123456".equals(kefu)) {
            viewBinding.tvKefuDesc.setText(Html.fromHtml(kefu));
        }
        // qq is fixed when the view is built, so the copy button does not see a later config
        // change until initView runs again. The clipboard gets the raw config string, markup
        // included, not the rendered text shown in tvKefuDesc.
        String qq = "123456".equals(kefu) ? "10000001" : kefu;
        viewBinding.btnCopyKefu.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("kefuqq", qq));
            ToastUtils.showToast("客服QQ已复制");
        });
        viewBinding.llUserProtocol.setOnClickListener(v -> Navigations.goActProtocol());
        viewBinding.llUserPrivate.setOnClickListener(v -> Navigations.goActProtocol());
    }

    @Override
    protected void initObservers() {
    }
}
