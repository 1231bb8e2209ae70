/*
 * Shows every routed image URL at full width, stacked in list order inside the ll_images
 * container. Each URL gets its own ImageView, which is added to the container before Glide loads
 * into it. A failed load shows the no-data drawable.
 */
package com.bj.photorepairapp.ui.activitys;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bj.photorepairapp.R;
import com.bj.photorepairapp.utils.Navigations;
import com.bumptech.glide.Glide;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.EmptyViewModel;

import java.util.ArrayList;

/**
 * 查看大图：依次显示所有照片
 */
@Route(path = Navigations.REPAIR_ACT_VIEW_IMAGE, name = "查看大图界面")
public class ViewImageActivity extends BaseActivity<ViewDataBinding, EmptyViewModel> {

    @Autowired
    ArrayList<String> urls;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_image;
    }

    @Override
    protected void initView() {
        setTitle("查看大图");
        LinearLayout images = findViewById(R.id.ll_images);
        for (String url : urls) {
            ImageView imageView = new ImageView(this);
            // Keeping the aspect ratio lets the wrap_content height follow the loaded image at
            // match_parent width.
            imageView.setAdjustViewBounds(true);
            images.addView(imageView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            Glide.with(this).load(url).error(R.drawable.ic_no_data).into(imageView);
        }
    }

    @Override
    protected void initObservers() {
    }
}
