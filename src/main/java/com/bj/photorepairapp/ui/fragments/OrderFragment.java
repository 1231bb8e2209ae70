/*
 * Shows the user's repair orders in a list and routes taps on them to upload, detail or cancel
 * actions. initView registers on EventBus, builds the adapter over a list field the fragment owns,
 * wires the click handlers and requests all orders through the view model. initObservers copies
 * each successful response into that same list and toggles the empty view. Any OrderEvent posted
 * while the fragment is registered triggers a fresh fetch, and so does a successful free-order
 * cancel.
 */
package com.bj.photorepairapp.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bj.photorepairapp.AppConfig;
import com.bj.photorepairapp.R;
import com.bj.photorepairapp.databinding.FragmentOrderBinding;
import com.bj.photorepairapp.ui.activitys.UploadImageActivity;
import com.bj.photorepairapp.ui.adapters.OrderAdapter;
import com.bj.photorepairapp.ui.viewmodel.OrderViewModel;
import com.bj.photorepairapp.utils.Navigations;
import com.solneto.xbqcore.base.BaseFragment;
import com.solneto.xbqcore.bean.OrderEvent;
import com.solneto.xbqcore.net.photorepair.RepairOrderStatusEnum;
import com.solneto.xbqcore.net.photorepair.vo.RepairOrderVO;
import com.solneto.xbqcore.utils.PublicUtils;
import com.solneto.xbqcore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单
 */
public class OrderFragment extends BaseFragment<FragmentOrderBinding, OrderViewModel> {

    /**
     * This is the single backing list shared by the adapter and both click handlers. Click
     * positions index into it, so it is refilled in place rather than replaced.
     */
    private List<RepairOrderVO> list;
    private OrderAdapter adapter;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;


    public OrderFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment OrderFragment.
     */
    public static OrderFragment newInstance(String param1, String param2) {
        // Storing the strings in the arguments bundle lets them survive fragment recreation;
        // onCreate reads them back under the same keys.
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so OrderEvent posts reach this fragment
        // from view setup until destruction.
        EventBus.getDefault().register(this);
        // Channel value from PublicUtils.metadata under the UMENG_CHANNEL key; it is compared with
        // a fixed channel string in the child-click handler.
        String appMarket = PublicUtils.metadata("UMENG_CHANNEL");

        list = new ArrayList<>();
        adapter = new OrderAdapter(list, activity);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setLayoutManager(manager);

        // The view-order button either cancels a free order or opens its details. Any other child
        // view opens the upload screen while the order is still NOT_UPLOAD, and details otherwise.
        adapter.setOnItemChildClickListener((adapter, view, poisition) -> {
            RepairOrderVO repairOrderVO = list.get(poisition);
            if (view.getId() == R.id.tv_view_order) {
                // The cancel path needs both a non-toll build and the matching channel. For
                // example, with isToll false and that channel, cancelFreeOrder is called; with
                // isToll false and any other channel, the order view opens.
                if(!AppConfig.isToll()&&appMarket.equals("huawei")){
                    viewModel.cancelFreeOrder(repairOrderVO.getId());
                }else {
                    Navigations.goActViewOrder(repairOrderVO);
                }
            }else {
                // Status is compared by its description text, not by enum identity.
                if(repairOrderVO.getStatus().getDesc().equals(RepairOrderStatusEnum.NOT_UPLOAD.getDesc())){
                    // Orders whose type description exactly equals the face-swap label upload with
                    // TYPE_TWO; every other repair type uses TYPE_ONE.
                    if(repairOrderVO.getRepairTypeDesc().equals("人脸互换")){
                        Navigations.goActUploadImage(UploadImageActivity.TYPE_TWO,repairOrderVO);
                    }else {
                        Navigations.goActUploadImage(UploadImageActivity.TYPE_ONE,repairOrderVO);
                    }
                }else {
                    Navigations.goActViewOrder(repairOrderVO);
                }
            }
        });

        // Tapping a row outside its child views opens the order details.
        adapter.setOnItemClickListener((adapter, view, poisition) -> {
            RepairOrderVO repairOrderVO = list.get(poisition);
            Navigations.goActViewOrder(repairOrderVO);
        });
        initData();
    }

    /**
     * 订单界面信息刷新回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdataUi(OrderEvent messageEvent) {
        // Delivered on the main thread because of ThreadMode.MAIN. The event's contents are
        // ignored; it only triggers a full refetch.
        initData();
    }

    @Override
    protected void initObservers() {
        // Only code 0 counts as success. Any other code shows the server message and leaves the
        // current rows untouched.
        viewModel.getAllOrderLiveData.observe(this, dataResponse -> {
            if (dataResponse.getCode() == 0) {
                List<RepairOrderVO> list = dataResponse.getData();
                // An empty result with code 0 clears the old rows and shows rlEmptyData again.
                viewBinding.rlEmptyData.setVisibility(list.size()!=0 ? View.GONE : View.VISIBLE);
                // Clearing and refilling keeps the field the click handlers index as the same
                // object the adapter displays.
                this.list.clear();
                this.list.addAll(list);
                adapter.setNewData(this.list);
            } else {
                ToastUtils.showToast(dataResponse.getMessage());
            }
        });

        // After a successful cancel the whole order list is fetched again, so the cancelled
        // order's new state is shown.
        viewModel.cancelLiveData.observe(this,dataResponse -> {
            if(dataResponse.getCode() == 0){
                ToastUtils.showToast("订单已经取消");
                viewModel.getAllOrder();
            }else {
                ToastUtils.showToast(dataResponse.getMessage());
            }
        });

    }

    private void initData() {
        viewModel.getAllOrder();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //销毁时取消注册事件
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

}
