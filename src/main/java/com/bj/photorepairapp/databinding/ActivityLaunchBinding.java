/*
 * Base type for the launch layout binding; it declares no view fields and only forwards
 * constructor arguments to ViewDataBinding.
 */
package com.bj.photorepairapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.activity_launch, which has no views with ids. */
public abstract class ActivityLaunchBinding extends ViewDataBinding {

    protected ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
