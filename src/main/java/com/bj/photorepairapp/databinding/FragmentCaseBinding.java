/*
 * Exposes the case list screen's RecyclerView as a public final field, set once through the
 * protected constructor by the subclass that maps the layout.
 */
package com.bj.photorepairapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for R.layout.fragment_case, the list of repair cases. */
public abstract class FragmentCaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerview;

    protected FragmentCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,  RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
    }
}
