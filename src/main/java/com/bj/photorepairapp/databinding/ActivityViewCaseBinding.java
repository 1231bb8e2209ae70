/*
 * Holds the three views of the case comparison screen as public final fields, set once through the
 * protected constructor by the subclass that maps the layout.
 */
package com.bj.photorepairapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.activity_view_case: a case before and after repair. */
public abstract class ActivityViewCaseBinding extends ViewDataBinding {

    /**
     * ViewCaseActivity fills ivBefore and ivLater from matching indexes of two parallel image
     * arrays.
     */
    public final AppCompatImageView ivBefore;
    public final AppCompatImageView ivLater;
    public final TextView tvRepair;

    protected ActivityViewCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,  AppCompatImageView ivBefore,  AppCompatImageView ivLater,  TextView tvRepair) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBefore = ivBefore;
        this.ivLater = ivLater;
        this.tvRepair = tvRepair;
    }
}
