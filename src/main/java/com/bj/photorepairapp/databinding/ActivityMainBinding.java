/*
 * Exposes the two views of the main layout that other code needs, the bottom navigation and the
 * toolbar, as final fields filled once from the lookup passed up by the subclass constructor.
 */
package com.bj.photorepairapp.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Binding for R.layout.activity_main: the bottom navigation and the included toolbar. */
public abstract class ActivityMainBinding extends ViewDataBinding {

    public final BottomNavigationView navView;
    public final Toolbar toolbar;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,  BottomNavigationView navView,  Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navView = navView;
        this.toolbar = toolbar;
    }
}
