/*
 * Shows one repair order's details: a preview image, the image count, the order name, number and
 * creation time, support text, and a seven-step progress indicator. initView reads repairOrderVO,
 * fills the views, wires the download button to the download screen, and then calls initData.
 * initData must run after initView sets createTime, because its first step label embeds that time.
 * The order's status decides both whether download is offered and how far the step indicator is
 * filled.
 */
package com.bj.photorepairapp.ui.activitys;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bj.photorepairapp.R;
import com.bj.photorepairapp.databinding.ActivityCaseOrderBinding;
import com.bj.photorepairapp.utils.Navigations;
import com.bumptech.glide.Glide;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.EmptyViewModel;
import com.solneto.xbqcore.net.photorepair.RepairOrderStatusEnum;
import com.solneto.xbqcore.net.photorepair.vo.RepairImageVO;
import com.solneto.xbqcore.net.photorepair.vo.RepairOrderVO;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.TimeUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

@Route(path = Navigations.REPAIR_ACT_VIEW_ORDWE, name = "订单详情界面")
public class CaseOrderActivity extends BaseActivity<ActivityCaseOrderBinding, EmptyViewModel> {

    /**
     * The generated injector fills this from the "repairOrderVO" extra. initView dereferences it
     * without a check, so it must be non-null by then.
     */
    @Autowired(name = "repairOrderVO")
    RepairOrderVO repairOrderVO;
    /**
     * Formatted creation time. It is set in initView and reused in the first step label in
     * initData.
     */
    private String createTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_order;
    }


    @Override
    protected void initView() {
        setTitle("订单详情");

        List<RepairImageVO> files = repairOrderVO.getImages();
        if (files != null && files.size() != 0) {
            //展示最后一张修复后的图片，没有则展示第一张
            RepairImageVO repairImageVO = files.get(0);
            // The loop keeps overwriting, so the last image marked as a result wins. For example,
            // with images [A, B(result), C(result)] C is shown, and with none marked A is shown.
            for (RepairImageVO image : files) {
                if (image.isResult()) {
                    repairImageVO = image;
                }
            }

            Glide.with(this).load(repairImageVO.getImageUrl())
                    .error(R.drawable.ic_1_result)
                    .into(viewBinding.ivRepairIamge);
            // This counts every image in the order, not only the results.
            viewBinding.tvTotle.setText(files.size()+"张");
        }

        // Statuses are compared by their description text. Only a processed order makes the
        // download button visible; otherwise it keeps the layout's visibility.
        if(repairOrderVO.getStatus().getDesc().equals(RepairOrderStatusEnum.PROCESSED.getDesc())){
            viewBinding.tvDownload.setVisibility(View.VISIBLE);
        }

        // The support text comes from cached login config, with an empty default when the key is
        // missing.
        String kefu = CacheUtils.getLoginData().getConfig("kefuqq", "");
        // A fixed placeholder value leaves the layout's own text in place. Any other value is
        // rendered as HTML.
        if(!"123456".equals(kefu)){
            viewBinding.tvKefuDesc.setText(Html.fromHtml(kefu));
        }


        Timestamp timestamp = repairOrderVO.getCreateTime();
        createTime = TimeUtils.getCurrentTime(timestamp);
        viewBinding.tvOrderName.setText(repairOrderVO.getRepairTypeDesc());
        String orderNo = repairOrderVO.getOrderNo();
        // If there is no order number, today's date string is shown in its place.
        if(TextUtils.isEmpty(orderNo)){
            orderNo = TimeUtils.todayYMD();
        }
        viewBinding.tvOrderNumber.setText("订单号：" + orderNo);
        viewBinding.tvOrderTime.setText("订单号创建时间：" + createTime);


        // The lambda reads the field when clicked and hands that order to the download screen.
        viewBinding.tvDownload.setOnClickListener(v -> Navigations.goActDownloadImage(repairOrderVO));

        // This must come after createTime is assigned above.
        initData();
    }

    @Override
    protected void initObservers() {
    }

    private void initData() {
        //第一步带上订单创建时间
        List<String> stepTexts = new ArrayList<>();
        stepTexts.add(createTime+"提交订单，等待系统确认");
        stepTexts.add("您提交的订单系统已经确认");
        stepTexts.add("上传需要修复的图片");
        stepTexts.add("精修师正在快马加鞭为您修复图片");
        stepTexts.add("精修师修复图片完成，请前往查看");
        stepTexts.add("满意后确认订单");
        stepTexts.add("订单完成");
        // size is 7, one per step label above.
        int size = stepTexts.size();

        // The indicator first completes all 7 steps. The status check below then sets the final
        // position.
        viewBinding.stepView.setStepsViewIndicatorComplectingPosition(size)
                .reverseDraw(false)
                .setTextSize(12)
                .setStepViewTexts(stepTexts)
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this, R.color.color_grey_500))//设置StepsViewIndicator完成线的颜色
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this, R.color.color_grey_400))//设置StepsViewIndicator未完成线的颜色
                .setStepViewComplectedTextColor(ContextCompat.getColor(this, R.color.color_grey_500))//设置StepsView text完成线的颜色
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(this, R.color.color_grey_400))//设置StepsView text未完成线的颜色
                .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(this, R.drawable.complted))//设置StepsViewIndicator CompleteIcon
                .setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(this, R.drawable.default_icon))//设置StepsViewIndicator DefaultIcon
                .setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(this, R.drawable.attention));//设置StepsViewIndicator AttentionIcon

        // NOT_UPLOAD fills to position 2 and NOT_PROCESS to position 3. Any other status,
        // processed included, fills all 7 steps.
        if(repairOrderVO.getStatus().getDesc().equals(RepairOrderStatusEnum.NOT_UPLOAD.getDesc())){
            //等待上传
            viewBinding.stepView.setStepsViewIndicatorComplectingPosition(2);
        }else if(repairOrderVO.getStatus().getDesc().equals(RepairOrderStatusEnum.NOT_PROCESS.getDesc())){
            //等待处理，已经上传
            viewBinding.stepView.setStepsViewIndicatorComplectingPosition(3);
        }else{
            viewBinding.stepView.setStepsViewIndicatorComplectingPosition(size);
        }

    }


}
