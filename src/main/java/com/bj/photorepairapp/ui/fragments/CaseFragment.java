/*
 * Shows the case list with one row per entry of Constants.beforeIamges. CaseAdapter receives each
 * row as its index, and a tap on a row's child view opens the case viewer for that same index.
 */
package com.bj.photorepairapp.ui.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bj.photorepairapp.Constants;
import com.bj.photorepairapp.R;
import com.bj.photorepairapp.databinding.FragmentCaseBinding;
import com.bj.photorepairapp.ui.adapters.CaseAdapter;
import com.bj.photorepairapp.utils.Navigations;
import com.solneto.xbqcore.base.BaseFragment;
import com.solneto.xbqcore.base.EmptyViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 案例：每行是一个案例修复前后的对比
 */
public class CaseFragment extends BaseFragment<FragmentCaseBinding, EmptyViewModel> {

    public static CaseFragment newInstance(String param1, String param2) {
        return new CaseFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_case;
    }

    @Override
    protected void initView() {
        // The list holds only the indices 0..length-1, so CaseAdapter looks images up by index;
        // with three before-images the rows get 0, 1 and 2.
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < Constants.beforeIamges.length; i++) {
            list.add(i);
        }
        CaseAdapter adapter = new CaseAdapter(list, activity);
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        viewBinding.recyclerview.setAdapter(adapter);
        // The position passed on is also the case index, because the item at position i is i.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> Navigations.goActViewCase(position, true));
    }

    @Override
    protected void initObservers() {
    }
}
