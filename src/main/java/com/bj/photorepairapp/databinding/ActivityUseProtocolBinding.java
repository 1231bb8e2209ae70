/*
 * Exposes the protocol layout's agree button and content text as final fields, assigned once from
 * the views the subclass constructor finds, so callers can fill the text and handle the button.
 */
package com.bj.photorepairapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.activity_use_protocol: the protocol text and its agree button. */
public abstract class ActivityUseProtocolBinding extends ViewDataBinding {

    public final AppCompatButton btnAgree;
    public final TextView tvContent;

    protected ActivityUseProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,  AppCompatButton btnAgree,  TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.tvContent = tvContent;
    }
}
