/*
 * Three server calls, each run synchronously on the calling thread: the signed-in user's orders,
 * the price list for one feature, and cancelling one free order. Each publishes its whole
 * DataResponse, success or failure, through its own LiveData. setValue must run on the main
 * thread, so these are called from there, and observers check success() before reading getData().
 */
package com.bj.photorepairapp.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solneto.xbqcore.base.BaseViewModel;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.net.PhotoRepairServer;
import com.solneto.xbqcore.net.common.DataResponse;
import com.solneto.xbqcore.net.common.vo.ProductVO;
import com.solneto.xbqcore.net.photorepair.vo.RepairOrderVO;
import com.solneto.xbqcore.utils.CacheUtils;

import java.util.List;

/**
 * 订单与价格
 */
public class OrderViewModel extends BaseViewModel {
    public final MutableLiveData<DataResponse<List<RepairOrderVO>>> getAllOrderLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<List<ProductVO>>> productListLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<RepairOrderVO>> cancelLiveData = new MutableLiveData<>();

    public void getAllOrder() {
        getAllOrderLiveData.setValue(PhotoRepairServer.get().getAllOrders(CacheUtils.getLoginData().getUserName()));
    }

    public void loadProducts(FeatureEnum feature) {
        productListLiveData.setValue(PhotoRepairServer.get().loadProducts(feature));
    }

    public void cancelFreeOrder(long orderId) {
        cancelLiveData.setValue(PhotoRepairServer.get().cancelFreeOrder(CacheUtils.getLoginData().getUserName(), orderId));
    }
}
