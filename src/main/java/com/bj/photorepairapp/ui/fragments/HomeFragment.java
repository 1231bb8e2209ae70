/*
 * Home screen with two entries that hand off through Navigations: one to manual repair, and one to
 * the features repair screen opened with the face-swap type.
 */
package com.bj.photorepairapp.ui.fragments;

import com.bj.photorepairapp.R;
import com.bj.photorepairapp.databinding.FragmentHomeBinding;
import com.bj.photorepairapp.utils.Navigations;
import com.solneto.xbqcore.base.BaseFragment;
import com.solneto.xbqcore.base.EmptyViewModel;

/**
 * 首页：人工精修与人脸互换的入口
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, EmptyViewModel> {
    /**
     * Repair type of 人脸互换 in the features repair screen.
     */
    private static final int TYPE_FACE_SWAP = 3;

    public static HomeFragment newInstance(String param1, String param2) {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        viewBinding.llPeopleRepair.setOnClickListener(v -> Navigations.goActPeopleRepair());
        // TYPE_FACE_SWAP equals FeatureEnum.ZPXF_RLHH.ordinal(), which is 3.
        viewBinding.llFaceSwap.setOnClickListener(v -> Navigations.goActFeaturesRepair(TYPE_FACE_SWAP));
    }

    @Override
    protected void initObservers() {
    }
}
