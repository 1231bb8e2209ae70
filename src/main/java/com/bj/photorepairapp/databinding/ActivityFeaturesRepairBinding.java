/*
 * Exposes the views of the activity_features_repair layout as public final fields: two
 * AppCompatImageViews, one LinearLayout and four TextViews. Instances come from the static inflate
 * methods, which create the tree from the layout, or from the bind methods, which wrap a tree that
 * already exists. All of them delegate to ViewDataBinding with that layout id, and the overloads
 * without a component use DataBindingUtil's default.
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

/**
 * Abstract, so the concrete class for the layout is chosen inside ViewDataBinding, not by callers.
 */
public abstract class ActivityFeaturesRepairBinding extends ViewDataBinding {

    public final AppCompatImageView ivCase;
    public final AppCompatImageView ivVideo;
    public final LinearLayout llGoon;
    public final TextView tvGoon;
    public final TextView tvMore;
    public final TextView tvPrice;
    public final TextView tvPrompt;

    /**
     * Argument order is the contract with the subclass. ivCase and ivVideo share a type, as do the
     * four TextViews, so swapping two of them compiles but wires the wrong view.
     */
    protected ActivityFeaturesRepairBinding(Object _bindingComponent, View _root, int _localFieldCount,  AppCompatImageView ivCase,  AppCompatImageView ivVideo,  LinearLayout llGoon,  TextView tvGoon,  TextView tvMore,  TextView tvPrice,  TextView tvPrompt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCase = ivCase;
        this.ivVideo = ivVideo;
        this.llGoon = llGoon;
        this.tvGoon = tvGoon;
        this.tvMore = tvMore;
        this.tvPrice = tvPrice;
        this.tvPrompt = tvPrompt;
    }

    /**
     * Forwards to the four-argument form with the default component.
     */
    public static ActivityFeaturesRepairBinding inflate( LayoutInflater inflater,  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeaturesRepairBinding inflate( LayoutInflater inflater,  ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeaturesRepairBinding>inflateInternal(inflater, R.layout.activity_features_repair, root, attachToRoot, component);
    }

    public static ActivityFeaturesRepairBinding inflate( LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeaturesRepairBinding inflate( LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the two-argument inflate with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityFeaturesRepairBinding>inflateInternal(inflater, R.layout.activity_features_repair, null, false, component);
    }

    /**
     * Use this when the view was inflated elsewhere; the binding then reads its views from that
     * tree.
     */
    public static ActivityFeaturesRepairBinding bind( View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeaturesRepairBinding bind( View view, @Nullable Object component) {
        return (ActivityFeaturesRepairBinding)bind(component, view, R.layout.activity_features_repair);
    }
}
