/*
 * Holds typed references to the views of the activity_case_order layout, so callers reach them
 * without looking each one up by id. The static inflate overloads create the view tree from that
 * layout, and the bind overloads attach to a tree that already exists. Both routes end in
 * ViewDataBinding, which builds a concrete subclass that supplies the views through the protected
 * constructor. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.bj.photorepairapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bj.photorepairapp.R;
import com.bj.photorepairapp.customize.RoundRectCornerImageView;
import com.bj.photorepairapp.customize.stepview.VerticalStepView;

/**
 * Abstract: instances come only from inflate or bind, which return a concrete subclass built for
 * this layout.
 */
public abstract class ActivityCaseOrderBinding extends ViewDataBinding {

    public final RoundRectCornerImageView ivRepairIamge;
    public final VerticalStepView stepView;
    public final TextView tvDownload;
    public final TextView tvKefuDesc;
    public final TextView tvOrderName;
    public final TextView tvOrderNumber;
    public final TextView tvOrderTime;
    public final TextView tvTotle;
    public final TextView tvWechat;

    /**
     * Passes the component, root and local field count up before storing each view. The subclass
     * must pass views in exactly this argument order: seven of the nine are TextViews, so a
     * swapped pair still compiles but wires the wrong view.
     */
    protected ActivityCaseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,  RoundRectCornerImageView ivRepairIamge,  VerticalStepView stepView,  TextView tvDownload,  TextView tvKefuDesc,  TextView tvOrderName,  TextView tvOrderNumber,  TextView tvOrderTime,  TextView tvTotle,  TextView tvWechat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRepairIamge = ivRepairIamge;
        this.stepView = stepView;
        this.tvDownload = tvDownload;
        this.tvKefuDesc = tvKefuDesc;
        this.tvOrderName = tvOrderName;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderTime = tvOrderTime;
        this.tvTotle = tvTotle;
        this.tvWechat = tvWechat;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters
     * and the returned view is not added to it.
     */
    public static ActivityCaseOrderBinding inflate( LayoutInflater inflater,  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCaseOrderBinding inflate( LayoutInflater inflater,  ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCaseOrderBinding>inflateInternal(inflater, R.layout.activity_case_order, root, attachToRoot, component);
    }

    public static ActivityCaseOrderBinding inflate( LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCaseOrderBinding inflate( LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout parameters from a container and is not
        // attached.
        return ViewDataBinding.<ActivityCaseOrderBinding>inflateInternal(inflater, R.layout.activity_case_order, null, false, component);
    }

    public static ActivityCaseOrderBinding bind( View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCaseOrderBinding bind( View view, @Nullable Object component) {
        // Binds an already inflated view tree instead of creating one; the view is expected to
        // come from the activity_case_order layout.
        return (ActivityCaseOrderBinding)bind(component, view, R.layout.activity_case_order);
    }
}
