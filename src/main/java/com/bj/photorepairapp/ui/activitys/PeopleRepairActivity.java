/*
 * Lets the user pick one of three manual repair levels, shows that level's before and after sample
 * and its price, and sends the continue button to a free upload screen, to the upload screen with
 * a matching paid order, or to a customer-service chat. Orders and prices come from
 * OrderViewModel: initView starts getAllOrder and loadProducts, and the observers in initObservers
 * fill the order list and the price label. The current level picks the sample drawables, the
 * feature passed to loadProducts, the order type matched in isCheckGoUpload and the case opened by
 * goViewCase. An OrderEvent on the EventBus reloads the orders, so the register in initView is
 * paired with the unregister in onDestroy.
 */
package com.bj.photorepairapp.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.bj.photorepairapp.AppConfig;
import com.bj.photorepairapp.Constants;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bj.photorepairapp.R;
import com.bj.photorepairapp.databinding.ActivityPeopleRepairBinding;
import com.bj.photorepairapp.ui.viewmodel.OrderViewModel;
import com.bj.photorepairapp.utils.Navigations;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.bean.OrderEvent;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.net.common.vo.ProductVO;
import com.solneto.xbqcore.net.photorepair.RepairOrderStatusEnum;
import com.solneto.xbqcore.net.photorepair.vo.RepairOrderVO;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.LogUtils;
import com.solneto.xbqcore.utils.PublicUtils;
import com.solneto.xbqcore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = Navigations.REPAIR_ACT_PEOPLE_REPAIR, name = "人工精修界面")
public class PeopleRepairActivity extends BaseActivity<ActivityPeopleRepairBinding, OrderViewModel> {

    /**
     * Level values double as indexes into typeDescs, leftImages and rightImages, so those three
     * arrays must keep the order 0, 1, 2.
     */
    private static final int LEVEL_CHUJI = 0;
    private static final int LEVEL_ZHONGJI = 1;
    private static final int LEVEL_GAOJI = 2;
    /**
     * An order counts for a level only when its repair type description equals the entry at that
     * level's index.
     */
    private String[] typeDescs = new String[]{"初级修复", "中级修复", "高级修复"};


    private int[] leftImages = new int[]{R.drawable.ic_1, R.drawable.ic_2, R.drawable.ic_3};
    private int[] rightImages = new int[]{R.drawable.ic_1_result, R.drawable.ic_2_result, R.drawable.ic_3_result};
    /**
     * Static, so one value is shared by every instance of this screen; initView resets it to the
     * first level whenever a screen is created.
     */
    private static int currentLevel;

    /**
     * Cached price labels per level, null until a price response arrives for that level; once set,
     * selectLevel shows the cached text instead of loading products again.
     */
    private String chujiPro, zhongjiPro, gaojiPro;
    private FeatureEnum feature;

    /**
     * Orders from the last successful getAllOrder response, replaced whole each time and searched
     * by isCheckGoUpload.
     */
    List<RepairOrderVO> list;
    private boolean isGoUplod;
    /**
     * Order found by the last isCheckGoUpload call, or null when none matched; passed on to the
     * upload screen.
     */
    private RepairOrderVO repairOrderVO;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_people_repair;
    }


    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        currentLevel = LEVEL_CHUJI;
        setTitle("人工精修");
        list = new ArrayList<>();
        feature = FeatureEnum.ZPXF_CHUJI;
        isGoUplod = false;
        // The time label is shown only when the channel metadata equals one specific value, and
        // hidden otherwise.
        if (PublicUtils.metadata("UMENG_CHANNEL").equals("huawei")) {
            viewBinding.tvTime.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvTime.setVisibility(View.GONE);
        }
        viewBinding.llGoon.setOnClickListener((v) -> {


            // When AppConfig.isToll() is false the free upload screen opens with just the level;
            // otherwise an unuploaded order of the current level is required, and without one the
            // user is sent to customer service.
            if (!AppConfig.isToll()) {
                Navigations.goActFreeUploadImage(UploadImageActivity.TYPE_ONE, currentLevel);
            } else {
                isGoUplod = isCheckGoUpload();
                if (!AppConfig.isToll() || isGoUplod) {
                    Navigations.goActUploadImage(UploadImageActivity.TYPE_ONE, repairOrderVO);
                } else {
                    goQQ(this);
                }


            }
        });

        //点击选择不同级别的修复
        viewBinding.rlLevel1.setOnClickListener((v) -> selectLevel(LEVEL_CHUJI));
        viewBinding.rlLevel2.setOnClickListener((v) -> selectLevel(LEVEL_ZHONGJI));
        viewBinding.rlLevel3.setOnClickListener((v) -> selectLevel(LEVEL_GAOJI));

        viewBinding.tvMore.setOnClickListener((v) -> goViewCase());

        // Both requests start when the view is built; their results arrive through the observers
        // registered in initObservers.
        viewModel.getAllOrder();
        viewModel.loadProducts(feature);

    }

    /**
     * Opens the QQ chat with customer service, the way to buy an order; also used by the features
     * repair screen.
     */
    static void goQQ(Activity activity) {

            try {
                // The customer-service account comes from the cached login config, defaulting to
                // an empty string; one fixed value is swapped for a fixed uin, any other value
                // goes straight into the chat URI.
                String kefu = CacheUtils.getLoginData().getConfig("kefuqq", "");
                String url;
                if ("123456".equals(kefu)) {
                    url = "mqqwpa://im/chat?chat_type=wpa&uin=10000001";
                } else {
                    url = "mqqwpa://im/chat?chat_type=wpa&uin=" + kefu;
                }
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                ToastUtils.showToast("请先添加好友即可发起聊天");
            } catch (Exception e) {
                // Any failure, such as no app handling the mqqwpa scheme, ends in a toast asking
                // the user to check that QQ is installed.
                e.printStackTrace();
                ToastUtils.showToast("请检查是否安装QQ");
            }


    }

    @Override
    protected void initObservers() {
        viewModel.getAllOrderLiveData.observe(this, data -> {
            // A nonzero code keeps the previous order list and only shows the server message.
            if (data.getCode() == 0) {
                list.clear();
                list.addAll(data.getData());
            } else {
                ToastUtils.showToast(data.getMessage());
            }

        });


        viewModel.productListLiveData.observe(this, data -> {
            if (data.success()) {
                // This local list shadows the order list field; only the first product is used,
                // and a null or empty result leaves the label unchanged.
                List<ProductVO> list = data.getData();
                if (list == null || list.size() == 0) {
                    return;
                }
                ProductVO productVO = list.get(0);
                String price = productVO.getPrice().toString();
                // The price is filed under the level current when the response arrives; for
                // example, with level 1 selected it becomes zhongjiPro and is shown at once.
                switch (currentLevel) {

                    case LEVEL_CHUJI:
                        chujiPro = "初级修复，修复价格：" + price;
                        viewBinding.tvLevel.setText(chujiPro);
                        break;
                    case LEVEL_ZHONGJI:
                        zhongjiPro = "中级修复，修复价格：" + price;
                        viewBinding.tvLevel.setText(zhongjiPro);
                        break;
                    case LEVEL_GAOJI:
                        gaojiPro = "高级修复，修复价格：" + price;
                        viewBinding.tvLevel.setText(gaojiPro);
                        break;
                }
            } else {
                showToast(data.getMessage());
            }
        });
    }


    /**
     * Posted by the upload screen after a successful upload and delivered on the main thread, so
     * the order list is reloaded before the next continue click.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdataUi(OrderEvent event) {
        initData();
        LogUtils.e("onUpdataUi");
    }

    private void initData() {
        viewModel.getAllOrder();
    }


    private void goViewCase() {

        // Passes the case array length minus 1, 2 or 3 by level; with 10 entries, levels 0, 1 and
        // 2 pass 9, 8 and 7.
        int length = Constants.laterIamges.length;
        switch (currentLevel) {

            case LEVEL_CHUJI:
                Navigations.goActViewCase(length - 1, false);
                break;
            case LEVEL_ZHONGJI:
                Navigations.goActViewCase(length - 2, false);
                break;
            case LEVEL_GAOJI:
                Navigations.goActViewCase((length - 3), false);
                break;
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView so the bus stops delivering OrderEvent to this
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    //查找当前级别尚未上传图片的订单
    private boolean isCheckGoUpload() {
        // Here the name still refers to the field, so the previous result is cleared first; inside
        // the loop the variable shadows it, which is why the match is stored through
        // this.repairOrderVO.
        repairOrderVO = null;
        for (RepairOrderVO repairOrderVO : list) {
            // Status is compared by description text, not by enum identity; the first order that
            // is both unuploaded and of the current level wins.
            if (repairOrderVO.getStatus().getDesc().equals(RepairOrderStatusEnum.NOT_UPLOAD.getDesc())) {
                String repairType = repairOrderVO.getRepairTypeDesc();
                if (repairType.equals(typeDescs[currentLevel])) {
                    this.repairOrderVO = repairOrderVO;
                    return true;
                }
            }
        }
        return false;
    }


    //选择精修级别
    private void selectLevel(int level) {
        // Reselecting the current level returns early, so no product load is repeated.
        if (currentLevel == level) {
            return;
        }
        currentLevel = level;

        Resources resources = getResources();
        // Swaps the before and after sample images, using the new level as the array index.
        Drawable dw_left = resources.getDrawable(leftImages[currentLevel]);
        Drawable dw_right = resources.getDrawable(rightImages[currentLevel]);
        viewBinding.bfView.setDrawableLeft(dw_left);
        viewBinding.bfView.setDrawableRight(dw_right);

        // All three indicators are hidden first so that exactly one is visible after the switch.
        viewBinding.viewLevel1.setVisibility(View.GONE);
        viewBinding.viewLevel2.setVisibility(View.GONE);
        viewBinding.viewLevel3.setVisibility(View.GONE);

        // Each branch sets the feature used for pricing, then shows the cached label or requests
        // products; the price observer reads currentLevel, which is already updated above.
        switch (currentLevel) {
            case LEVEL_CHUJI:
                viewBinding.viewLevel1.setVisibility(View.VISIBLE);
                feature = FeatureEnum.ZPXF_CHUJI;
                if (TextUtils.isEmpty(chujiPro)) {
                    viewModel.loadProducts(feature);
                } else {
                    viewBinding.tvLevel.setText(chujiPro);
                }
                break;

            case LEVEL_ZHONGJI:
                viewBinding.viewLevel2.setVisibility(View.VISIBLE);
                feature = FeatureEnum.ZPXF_ZHONGJI;
                if (TextUtils.isEmpty(zhongjiPro)) {
                    viewModel.loadProducts(feature);
                } else {
                    viewBinding.tvLevel.setText(zhongjiPro);
                }
                break;
            case LEVEL_GAOJI:
                viewBinding.viewLevel3.setVisibility(View.VISIBLE);
                feature = FeatureEnum.ZPXF_GAOJI;
                if (TextUtils.isEmpty(gaojiPro)) {
                    viewModel.loadProducts(feature);
                } else {
                    viewBinding.tvLevel.setText(gaojiPro);
                }
                break;
        }
    }


}
