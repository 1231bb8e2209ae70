/*
 * Holds the two views of the activity_view_video layout, a back icon and a VideoView. Instances
 * come from the static inflate methods, which create the tree, or from the bind methods, which
 * wrap an existing one. All of them pass the layout id to ViewDataBinding, and the overloads
 * without a component use DataBindingUtil's default.
 */
package com.bj.photorepairapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bj.photorepairapp.R;

public abstract class ActivityViewVideoBinding extends ViewDataBinding {

    public final AppCompatImageView ivBack;
    public final VideoView videoview;

    /**
     * Sets the base state first, then stores the two views in the order the subclass supplies
     * them.
     */
    protected ActivityViewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,  AppCompatImageView ivBack,  VideoView videoview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.videoview = videoview;
    }

    /**
     * Uses the default component; attachToRoot decides whether the tree is added to root.
     */
    public static ActivityViewVideoBinding inflate( LayoutInflater inflater,  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityViewVideoBinding inflate( LayoutInflater inflater,  ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityViewVideoBinding>inflateInternal(inflater, R.layout.activity_view_video, root, attachToRoot, component);
    }

    public static ActivityViewVideoBinding inflate( LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityViewVideoBinding inflate( LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view gets no container layout parameters and is not attached.
        return ViewDataBinding.<ActivityViewVideoBinding>inflateInternal(inflater, R.layout.activity_view_video, null, false, component);
    }

    public static ActivityViewVideoBinding bind( View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityViewVideoBinding bind( View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_view_video.
        return (ActivityViewVideoBinding)bind(component, view, R.layout.activity_view_video);
    }
}
