/*
 * Binds the upload image layout, which has no variables: the constructor finds eight id-tagged
 * views (the scroll view, the list, three text inputs, a count text and the continue row with its
 * text) and passes them to the superclass. mapBindings collects them once into a 9-slot array
 * whose index 0 is the LinearLayout root. Later rebinds only reset the dirty flag.
 */
package com.bj.photorepairapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bj.photorepairapp.R;

public class ActivityUploadImageBindingImpl extends ActivityUploadImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 are assigned here; the constructor's casts must use the same numbers.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.et_remark, 5);
        sViewsWithIds.put(R.id.tv_number, 6);
        sViewsWithIds.put(R.id.ll_goon, 7);
        sViewsWithIds.put(R.id.tv_goon, 8);
    }
    private final LinearLayout mboundView0;

    public ActivityUploadImageBindingImpl( DataBindingComponent bindingComponent,  View root) {
        // Size 9 is the root plus the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUploadImageBindingImpl( DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        // Arguments follow the superclass parameter order, so the three inputs in slots 3 to 5
        // come first and the scroll view in slot 1 comes sixth.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[2]
            , (NestedScrollView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        // The root is stored separately because it has no id and is not one of the superclass
        // fields.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending.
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
            // Snapshot and reset happen under one lock, so hasPendingBindings never sees a
            // half-done update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll runs, so the binding counts as dirty from the
     * moment it exists.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
