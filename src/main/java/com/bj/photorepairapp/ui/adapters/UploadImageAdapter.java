/*
 * Loads each picked ImageBean's file path into iv_image of an item_upload_image row with Glide.
 * BaseQuickAdapter calls convert once per bound row with that row's item, and a path that fails to
 * load shows ic_no_data instead.
 */
package com.bj.photorepairapp.ui.adapters;

import android.content.Context;
import android.widget.ImageView;

import com.bj.photorepairapp.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lwkandroid.imagepicker.data.ImageBean;

import java.util.List;

/**
 * 待上传的照片
 */
public class UploadImageAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {
    private Context context;

    public UploadImageAdapter(List<ImageBean> data, Context context) {
        super(R.layout.item_upload_image, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageBean item) {
        Glide.with(context)
                .load(item.getImagePath())
                .error(R.drawable.ic_no_data)
                .into((ImageView) helper.getView(R.id.iv_image));
    }
}
