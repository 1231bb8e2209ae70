/*
 * Extends the upload screen: once the inherited view setup is done, it asks the view model for a
 * free order of the routed feature. The returned order is stored in repairOrderVO for the
 * inherited upload flow. If the request fails, the message is shown and the screen closes.
 */
package com.bj.photorepairapp.ui.activitys;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bj.photorepairapp.utils.Navigations;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.utils.ToastUtils;

/**
 * 免费上传：先向服务器要一个该类型的免费订单，再与人工上传一样把照片传到这个订单
 */
@Route(path = Navigations.REPAIR_ACT_FREE_UPLOAD_IMAGE, name = "免费上传图片界面")
public class FreeUploadImageActivity extends UploadImageActivity {

    @Autowired
    int orderTpye;

    @Override
    protected void initView() {
        super.initView();
        viewModel.createFreeOrder(FeatureEnum.values()[orderTpye]);
    }

    @Override
    protected void initObservers() {
        super.initObservers();
        viewModel.freeOrderLiveData.observe(this, data -> {
            if (data.success()) {
                repairOrderVO = data.getData();
            } else {
                ToastUtils.showToast(data.getMessage());
                finish();
            }
        });
    }
}
