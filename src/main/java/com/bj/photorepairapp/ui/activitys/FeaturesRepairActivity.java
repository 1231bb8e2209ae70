/*
 * Shows one feature repair screen chosen by the routed type, with its prompt, price, case and
 * video shortcuts and a continue button. initView registers for events, resolves the feature,
 * wires the clicks and starts loading the product and the orders. The observers keep the order
 * cache and the price text current. Continue leads to a free upload when AppConfig.isToll() is
 * false, otherwise to an existing order still waiting for upload, or to goQQ when there is none.
 * onDestroy unregisters from the event bus.
 */
package com.bj.photorepairapp.ui.activitys;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bj.photorepairapp.AppConfig;
import com.bj.photorepairapp.Constants;
import com.bj.photorepairapp.R;
import com.bj.photorepairapp.databinding.ActivityFeaturesRepairBinding;
import com.bj.photorepairapp.ui.viewmodel.OrderViewModel;
import com.bj.photorepairapp.utils.Navigations;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.bean.OrderEvent;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.net.photorepair.RepairOrderStatusEnum;
import com.solneto.xbqcore.net.photorepair.vo.RepairOrderVO;
import com.solneto.xbqcore.utils.Linq;
import com.solneto.xbqcore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 特色修复：type 3 为人脸互换，需要上传两张照片
 */
@Route(path = Navigations.REPAIR_ACT_FEATURES_REPAIR, name = "特色修复界面")
public class FeaturesRepairActivity extends BaseActivity<ActivityFeaturesRepairBinding, OrderViewModel> {

    @Autowired
    int type;

    private FeatureEnum feature;
    /**
     * Cache of the user's orders, replaced whole on each successful response and read by the
     * continue button. It is empty until the first response arrives, so an early tap finds no
     * order.
     */
    private final List<RepairOrderVO> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_features_repair;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // FeatureEnum keeps the three levels at 0..2, so the type indexes it directly.
        feature = FeatureEnum.values()[type];
        setTitle(feature.getDesc());
        viewBinding.tvPrompt.setText("请上传两张清晰的正脸照片，修复师会将两张照片中的人脸互换");
        // Both the case image and the more link open the last entry of the case arrays, with
        // repair off so the case screen hides its repair button.
        viewBinding.ivCase.setOnClickListener(v -> Navigations.goActViewCase(Constants.laterIamges.length - 1, false));
        viewBinding.tvMore.setOnClickListener(v -> Navigations.goActViewCase(Constants.laterIamges.length - 1, false));
        viewBinding.ivVideo.setOnClickListener(v -> Navigations.goActViewVideo("face_swap"));
        viewBinding.llGoon.setOnClickListener(v -> {
            if (!AppConfig.isToll()) {
                Navigations.goActFreeUploadImage(UploadImageActivity.TYPE_TWO, type);
                return;
            }
            // Matches by description strings, not by enum identity: the status text must equal
            // NOT_UPLOAD's and the repair type text must equal this feature's.
            RepairOrderVO order = Linq.of(list).first(o -> o.getStatus().getDesc().equals(RepairOrderStatusEnum.NOT_UPLOAD.getDesc())
                    && o.getRepairTypeDesc().equals(feature.getDesc()));
            if (order != null) {
                Navigations.goActUploadImage(UploadImageActivity.TYPE_TWO, order);
            } else {
                PeopleRepairActivity.goQQ(this);
            }
        });
        viewModel.loadProducts(feature);
        viewModel.getAllOrder();
    }

    @Override
    protected void initObservers() {
        viewModel.getAllOrderLiveData.observe(this, data -> {
            if (data.success()) {
                list.clear();
                list.addAll(data.getData());
            } else {
                ToastUtils.showToast(data.getMessage());
            }
        });
        viewModel.productListLiveData.observe(this, data -> {
            // An empty product list on success leaves the price text unchanged. Only the first
            // product's price is ever shown.
            if (data.success() && !data.getData().isEmpty()) {
                viewBinding.tvPrice.setText(feature.getDesc() + "，修复价格：" + data.getData().get(0).getPrice());
            } else if (!data.success()) {
                ToastUtils.showToast(data.getMessage());
            }
        });
    }

    /**
     * Every OrderEvent refetches all orders on the main thread, so an order changed elsewhere is
     * in the cache before the next continue tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdataUi(OrderEvent event) {
        viewModel.getAllOrder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
