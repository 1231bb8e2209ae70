/*
 * Exposes the views of the fragment_mine layout: an AppCompatButton, two LinearLayouts and four
 * TextViews. The static inflate methods build the tree from the layout, optionally against a
 * container, and the bind methods wrap a tree that already exists. Each reaches ViewDataBinding
 * with the fragment_mine layout id, and the overloads without a component use DataBindingUtil's
 * default.
 */
package com.bj.photorepairapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bj.photorepairapp.R;

public abstract class FragmentMineBinding extends ViewDataBinding {

    public final AppCompatButton btnCopyKefu;
    public final LinearLayout llUserPrivate;
    public final LinearLayout llUserProtocol;
    public final TextView tvKefuDesc;
    public final TextView tvUid;
    public final TextView tvVersion;
    public final TextView tvVip;

    /**
     * llUserPrivate and llUserProtocol share a type, as do the four TextViews, so the order here
     * must match what the subclass passes.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,  AppCompatButton btnCopyKefu,  LinearLayout llUserPrivate,  LinearLayout llUserProtocol,  TextView tvKefuDesc,  TextView tvUid,  TextView tvVersion,  TextView tvVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCopyKefu = btnCopyKefu;
        this.llUserPrivate = llUserPrivate;
        this.llUserProtocol = llUserProtocol;
        this.tvKefuDesc = tvKefuDesc;
        this.tvUid = tvUid;
        this.tvVersion = tvVersion;
        this.tvVip = tvVip;
    }

    /**
     * With attachToRoot false, root supplies only layout parameters and the caller adds the
     * returned view itself.
     */
    public static FragmentMineBinding inflate( LayoutInflater inflater,  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineBinding inflate( LayoutInflater inflater,  ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    public static FragmentMineBinding inflate( LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineBinding inflate( LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is returned detached and without container layout parameters.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    public static FragmentMineBinding bind( View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineBinding bind( View view, @Nullable Object component) {
        // Binds a view already built from fragment_mine instead of inflating a new one.
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
