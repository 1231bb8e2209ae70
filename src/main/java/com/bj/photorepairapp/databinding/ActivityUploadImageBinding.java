/*
 * Gives typed access to the eight views of the activity_upload_image layout. These are three
 * EditText fields, a RecyclerView, a NestedScrollView, the llGoon and tvGoon pair, and tvNumber.
 * Callers get an instance from inflate, which builds the tree from the layout, or from bind, which
 * wraps an existing tree. Both hand the layout id to ViewDataBinding and receive the matching
 * concrete binding.
 */
package com.bj.photorepairapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bj.photorepairapp.R;

/**
 * Fields are final and set once in the constructor; the views they point to keep their own mutable
 * state, such as entered text.
 */
public abstract class ActivityUploadImageBinding extends ViewDataBinding {

    public final EditText etName;
    public final EditText etPhone;
    public final EditText etRemark;
    public final LinearLayout llGoon;
    public final RecyclerView recyclerview;
    public final NestedScrollView scrollView;
    public final TextView tvGoon;
    public final TextView tvNumber;

    /**
     * etName, etPhone and etRemark share a type, so the subclass must pass them in exactly this
     * order. A swap compiles but reads text from the wrong field.
     */
    protected ActivityUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,  EditText etName,  EditText etPhone,  EditText etRemark,  LinearLayout llGoon,  RecyclerView recyclerview,  NestedScrollView scrollView,  TextView tvGoon,  TextView tvNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.etPhone = etPhone;
        this.etRemark = etRemark;
        this.llGoon = llGoon;
        this.recyclerview = recyclerview;
        this.scrollView = scrollView;
        this.tvGoon = tvGoon;
        this.tvNumber = tvNumber;
    }

    /**
     * Default-component form. root supplies layout parameters, and the tree is added to it only
     * when attachToRoot is true.
     */
    public static ActivityUploadImageBinding inflate( LayoutInflater inflater,  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadImageBinding inflate( LayoutInflater inflater,  ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUploadImageBinding>inflateInternal(inflater, R.layout.activity_upload_image, root, attachToRoot, component);
    }

    public static ActivityUploadImageBinding inflate( LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadImageBinding inflate( LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the root detached.
        return ViewDataBinding.<ActivityUploadImageBinding>inflateInternal(inflater, R.layout.activity_upload_image, null, false, component);
    }

    public static ActivityUploadImageBinding bind( View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadImageBinding bind( View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the binding for this tree; the cast narrows the
        // base type.
        return (ActivityUploadImageBinding)bind(component, view, R.layout.activity_upload_image);
    }
}
