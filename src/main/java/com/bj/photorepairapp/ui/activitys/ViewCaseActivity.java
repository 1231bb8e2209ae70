/*
 * Shows one before/after case pair chosen by the routed position and, when repair is true, a
 * button leading to the people repair screen. Both images index parallel arrays in Constants, so
 * the position must be valid for both. For example, FeaturesRepairActivity passes the last index
 * with repair set to false.
 */
package com.bj.photorepairapp.ui.activitys;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bj.photorepairapp.Constants;
import com.bj.photorepairapp.R;
import com.bj.photorepairapp.databinding.ActivityViewCaseBinding;
import com.bj.photorepairapp.utils.Navigations;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.EmptyViewModel;

/**
 * 查看案例：修复前后对比，repair 为 true 时可去修复
 */
@Route(path = Navigations.REPAIR_ACT_VIEW_CASE, name = "查看案例界面")
public class ViewCaseActivity extends BaseActivity<ActivityViewCaseBinding, EmptyViewModel> {

    @Autowired
    int position;

    @Autowired
    boolean repair;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_case;
    }

    @Override
    protected void initView() {
        setTitle("案例");
        // A position past the end of either array throws, so both arrays must keep the same
        // length.
        viewBinding.ivBefore.setImageResource(Constants.beforeIamges[position]);
        viewBinding.ivLater.setImageResource(Constants.laterIamges[position]);
        viewBinding.tvRepair.setVisibility(repair ? View.VISIBLE : View.GONE);
        viewBinding.tvRepair.setOnClickListener(v -> Navigations.goActPeopleRepair());
    }

    @Override
    protected void initObservers() {
    }
}
