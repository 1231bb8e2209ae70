/*
 * Exposes the home screen's two feature cards, the people repair and face swap LinearLayouts, as
 * public final fields that a mapping subclass fills once through the protected constructor.
 */
package com.bj.photorepairapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.fragment_home: the two feature cards. */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    public final LinearLayout llFaceSwap;
    public final LinearLayout llPeopleRepair;

    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,  LinearLayout llFaceSwap,  LinearLayout llPeopleRepair) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFaceSwap = llFaceSwap;
        this.llPeopleRepair = llPeopleRepair;
    }
}
