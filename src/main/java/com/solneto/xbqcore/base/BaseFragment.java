/*
 * Builds each screen fragment's binding and ViewModel in onCreateView. It inflates the subclass's
 * layout with data binding, then builds the ViewModel whose class is the subclass's second generic
 * argument. It runs initObservers and then initView, and returns the binding's root as the
 * fragment's view.
 */
package com.solneto.xbqcore.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.solneto.xbqcore.utils.GenericSuperclassUtils;

/**
 * BaseFragment:基类Fragment，与 BaseActivity 一样先订阅 ViewModel 再初始化 View
 **/
public abstract class BaseFragment<TBinding extends ViewDataBinding, TViewModel extends BaseViewModel> extends Fragment {

    protected TBinding viewBinding;
    protected TViewModel viewModel;
    protected FragmentActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity, or this cast throws ClassCastException.
        activity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Index 1 is TViewModel, so CaseFragment extends BaseFragment<FragmentCaseBinding,
        // EmptyViewModel> yields EmptyViewModel; subclasses must give concrete type arguments.
        Class<TViewModel> type = GenericSuperclassUtils.getActualTypeArgument(this.getClass(), 1);
        viewModel = ViewModelProviders.of(this).get(type);
        initObservers();
        initView();
        return viewBinding.getRoot();
    }

    protected abstract int getLayoutId();

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 初始化ViewModel中数据的订阅
     */
    protected abstract void initObservers();
}
