/*
 * Plays a bundled raw video chosen by its resource name, starting at once, and closes when the
 * back icon is tapped.
 */
package com.bj.photorepairapp.ui.activitys;

import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bj.photorepairapp.R;
import com.bj.photorepairapp.databinding.ActivityViewVideoBinding;
import com.bj.photorepairapp.utils.Navigations;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.EmptyViewModel;

/**
 * 播放 res/raw 下名为 name 的视频
 */
@Route(path = Navigations.REPAIR_ACT_VIEW_VIDEO, name = "查看视频界面")
public class ViewVideoActivity extends BaseActivity<ActivityViewVideoBinding, EmptyViewModel> {

    @Autowired
    String name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_video;
    }

    @Override
    protected void initView() {
        // getIdentifier turns a name such as face_swap into its raw resource id, or 0 when no such
        // resource exists. The id then forms an android.resource URI from the package name and the
        // id.
        int id = getResources().getIdentifier(name, "raw", getPackageName());
        viewBinding.videoview.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + id));
        viewBinding.videoview.start();
        viewBinding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initObservers() {
    }
}
