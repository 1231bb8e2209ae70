/*
 * Fills each item_order row from a RepairOrderVO: type, status text, creation time, an action
 * label and a preview image. Clicks on tv_upload and tv_view_order are registered as child clicks
 * for whoever listens on the adapter. The Context is used only for Glide loading.
 */
package com.bj.photorepairapp.ui.adapters;

import android.content.Context;
import android.widget.ImageView;

import com.bj.photorepairapp.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solneto.xbqcore.net.photorepair.RepairOrderStatusEnum;
import com.solneto.xbqcore.net.photorepair.vo.RepairOrderVO;
import com.solneto.xbqcore.utils.TimeUtils;

import java.util.List;

/**
 * 订单列表
 */
public class OrderAdapter extends BaseQuickAdapter<RepairOrderVO, BaseViewHolder> {
    private Context context;

    public OrderAdapter(List<RepairOrderVO> data, Context context) {
        super(R.layout.item_order, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairOrderVO item) {
        // Compares by enum identity: a NOT_UPLOAD order gets the upload label, and every other
        // status gets the details label.
        boolean notUpload = item.getStatus() == RepairOrderStatusEnum.NOT_UPLOAD;
        helper.setText(R.id.tv_order_type, item.getRepairTypeDesc())
                .setText(R.id.tv_order_status, item.getStatus().getDesc())
                .setText(R.id.tv_order_time, TimeUtils.getCurrentTime(item.getCreateTime()))
                .setText(R.id.tv_upload, notUpload ? "上传照片" : "订单详情")
                .addOnClickListener(R.id.tv_upload)
                .addOnClickListener(R.id.tv_view_order);

        // With no images, the drawable resource id is loaded in place of a URL, so the value
        // passed to Glide here is either an int or a string.
        Object preview = item.getImages().isEmpty() ? R.drawable.ic_no_data : item.getImages().get(0).getImageUrl();
        Glide.with(context)
                .load(preview)
                .error(R.drawable.ic_no_data)
                .into((ImageView) helper.getView(R.id.iv_order_image));
    }
}
