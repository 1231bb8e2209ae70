/*
 * Maps the profile layout, a LinearLayout root with seven id-tagged views, into the binding and
 * runs the dirty-flag cycle. The id table gives each view a slot from 1 to 7, and mapBindings
 * fills an eight-slot array. The constructor hands the slots to the superclass in its field order.
 * Nothing is bound from expressions, so a binding pass only resets the flags.
 */
package com.bj.photorepairapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bj.photorepairapp.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_uid, 1);
        sViewsWithIds.put(R.id.tv_vip, 2);
        sViewsWithIds.put(R.id.ll_user_protocol, 3);
        sViewsWithIds.put(R.id.ll_user_private, 4);
        sViewsWithIds.put(R.id.tv_version, 5);
        sViewsWithIds.put(R.id.tv_kefu_desc, 6);
        sViewsWithIds.put(R.id.btn_copy_kefu, 7);
    }
    private final LinearLayout mboundView0;

    public FragmentMineBindingImpl( DataBindingComponent bindingComponent,  View root) {
        // Eight is the root in slot 0 plus the seven ids. Adding an id to the table means raising
        // this count and adding a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl( DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        // Arguments run in the superclass field order: btn_copy_kefu from slot 7 comes first, then
        // ll_user_private from slot 4 and ll_user_protocol from slot 3. The four TextViews follow
        // from slots 6, 1, 5 and 2.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
