/*
 * Holds references to the twelve views of the activity_people_repair layout, including a
 * BifacialView and three numbered groups, each a RelativeLayout paired with a plain View.
 * ActivityPeopleRepairBindingImpl extends this class and hands the located views to the protected
 * constructor. Callers get an instance from the static inflate methods, which inflate the layout,
 * or from the bind methods, which wrap an existing root. The overloads without a component use
 * DataBindingUtil's default.
 */
package com.bj.photorepairapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bj.photorepairapp.R;
import com.bj.photorepairapp.customize.bifacial.BifacialView;

/**
 * The level fields come in three numbered pairs: rlLevel1 with viewLevel1, rlLevel2 with
 * viewLevel2 and rlLevel3 with viewLevel3.
 */
public abstract class ActivityPeopleRepairBinding extends ViewDataBinding {

    public final BifacialView bfView;
    public final LinearLayout llGoon;
    public final RelativeLayout rlLevel1;
    public final RelativeLayout rlLevel2;
    public final RelativeLayout rlLevel3;
    public final TextView tvGoon;
    public final TextView tvLevel;
    public final TextView tvMore;
    public final TextView tvTime;
    public final View viewLevel1;
    public final View viewLevel2;
    public final View viewLevel3;

    /**
     * Takes twelve views in the order ActivityPeopleRepairBindingImpl passes them. The three
     * RelativeLayouts share a type, as do the three Views and the four TextViews, so a reordering
     * compiles yet binds the wrong view.
     */
    protected ActivityPeopleRepairBinding(Object _bindingComponent, View _root, int _localFieldCount,  BifacialView bfView,  LinearLayout llGoon,  RelativeLayout rlLevel1,  RelativeLayout rlLevel2,  RelativeLayout rlLevel3,  TextView tvGoon,  TextView tvLevel,  TextView tvMore,  TextView tvTime,  View viewLevel1,  View viewLevel2,  View viewLevel3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bfView = bfView;
        this.llGoon = llGoon;
        this.rlLevel1 = rlLevel1;
        this.rlLevel2 = rlLevel2;
        this.rlLevel3 = rlLevel3;
        this.tvGoon = tvGoon;
        this.tvLevel = tvLevel;
        this.tvMore = tvMore;
        this.tvTime = tvTime;
        this.viewLevel1 = viewLevel1;
        this.viewLevel2 = viewLevel2;
        this.viewLevel3 = viewLevel3;
    }

    public static ActivityPeopleRepairBinding inflate( LayoutInflater inflater,  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPeopleRepairBinding inflate( LayoutInflater inflater,  ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which concrete binding ViewDataBinding builds for the inflated
        // tree.
        return ViewDataBinding.<ActivityPeopleRepairBinding>inflateInternal(inflater, R.layout.activity_people_repair, root, attachToRoot, component);
    }

    public static ActivityPeopleRepairBinding inflate( LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPeopleRepairBinding inflate( LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view is returned unattached.
        return ViewDataBinding.<ActivityPeopleRepairBinding>inflateInternal(inflater, R.layout.activity_people_repair, null, false, component);
    }

    public static ActivityPeopleRepairBinding bind( View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPeopleRepairBinding bind( View view, @Nullable Object component) {
        // Reuses an existing tree of this layout rather than inflating a new one.
        return (ActivityPeopleRepairBinding)bind(component, view, R.layout.activity_people_repair);
    }
}
