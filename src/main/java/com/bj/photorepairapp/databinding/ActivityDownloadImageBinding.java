/*
 * Gives typed access to the four views of the activity_download_image layout: a back icon, a
 * PinchImageView, and a LinearLayout and a TextView named llGoon and tvGoon. Callers get an
 * instance through inflate, which builds the view tree, or through bind, which wraps an existing
 * one. Each path reaches ViewDataBinding with the layout id, and the short overloads fill in
 * DataBindingUtil's default component.
 */
package com.bj.photorepairapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bj.photorepairapp.R;
import com.bj.photorepairapp.customize.pinchimageview.PinchImageView;

public abstract class ActivityDownloadImageBinding extends ViewDataBinding {

    public final AppCompatImageView ivBack;
    public final LinearLayout llGoon;
    public final PinchImageView piv;
    public final TextView tvGoon;

    /**
     * Super is called first so the base binding holds the root and component before the view
     * fields are set. The subclass must pass the views in this argument order.
     */
    protected ActivityDownloadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,  AppCompatImageView ivBack,  LinearLayout llGoon,  PinchImageView piv,  TextView tvGoon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llGoon = llGoon;
        this.piv = piv;
        this.tvGoon = tvGoon;
    }

    /**
     * root is only used for layout parameters unless attachToRoot is true.
     */
    public static ActivityDownloadImageBinding inflate( LayoutInflater inflater,  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDownloadImageBinding inflate( LayoutInflater inflater,  ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDownloadImageBinding>inflateInternal(inflater, R.layout.activity_download_image, root, attachToRoot, component);
    }

    public static ActivityDownloadImageBinding inflate( LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDownloadImageBinding inflate( LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching the result.
        return ViewDataBinding.<ActivityDownloadImageBinding>inflateInternal(inflater, R.layout.activity_download_image, null, false, component);
    }

    public static ActivityDownloadImageBinding bind( View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDownloadImageBinding bind( View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the given view; the cast
        // narrows the base result to this type.
        return (ActivityDownloadImageBinding)bind(component, view, R.layout.activity_download_image);
    }
}
