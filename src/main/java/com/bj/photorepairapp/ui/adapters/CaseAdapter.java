/*
 * Binds each integer item as an index into the two parallel image arrays in Constants. Each row
 * shows one case's before and after pictures, and both image views are registered as child-click
 * targets.
 */
package com.bj.photorepairapp.ui.adapters;

import android.content.Context;
import android.widget.ImageView;

import com.bj.photorepairapp.Constants;
import com.bj.photorepairapp.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 案例页面
 */
public class CaseAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    private Context context;

    public CaseAdapter(List<Integer> data,Context context) {
        super(R.layout.item_case, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // Clicks on these views reach the host's item-child click listener, so the host tells the
        // two images apart by view id.
        helper.addOnClickListener(R.id.iv_repair_before)
                .addOnClickListener(R.id.iv_repair_later);

        // The item indexes both arrays, so it must be within both arrays' bounds. A failed load
        // shows the local drawable instead.
        Glide.with(context)
                .load(Constants.beforeIamges[item])
                .error(R.drawable.ic_1)
                .into((ImageView) helper.getView(R.id.iv_repair_before));

        Glide.with(context)
                .load(Constants.laterIamges[item])
                .error(R.drawable.ic_1_result)
                .into((ImageView) helper.getView(R.id.iv_repair_later));
    }
}
