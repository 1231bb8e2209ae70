/*
 * Binds the case order layout, which has no variables or expressions, so construction only finds
 * the id-tagged views and hands them to the superclass fields. mapBindings walks the view tree
 * once into a 10-slot array, slot 0 holding the root and slots 1 to 9 the views listed in
 * sViewsWithIds. The dirty-flag cycle still runs, but executeBindings has nothing to set on the
 * views.
 */
package com.bj.photorepairapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bj.photorepairapp.R;
import com.bj.photorepairapp.customize.RoundRectCornerImageView;
import com.bj.photorepairapp.customize.stepview.VerticalStepView;

public class ActivityCaseOrderBindingImpl extends ActivityCaseOrderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; these numbers decide which index
        // each constructor cast reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_repair_iamge, 1);
        sViewsWithIds.put(R.id.tv_order_name, 2);
        sViewsWithIds.put(R.id.tv_order_number, 3);
        sViewsWithIds.put(R.id.tv_order_time, 4);
        sViewsWithIds.put(R.id.tv_totle, 5);
        sViewsWithIds.put(R.id.step_view, 6);
        sViewsWithIds.put(R.id.tv_kefu_desc, 7);
        sViewsWithIds.put(R.id.tv_wechat, 8);
        sViewsWithIds.put(R.id.tv_download, 9);
    }
    private final LinearLayout mboundView0;

    public ActivityCaseOrderBindingImpl( DataBindingComponent bindingComponent,  View root) {
        // The array size must be one more than the highest slot, here 9, with index 0 for the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCaseOrderBindingImpl( DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, not the slot numbers, so
        // bindings[6], the step view, comes second.
        super(bindingComponent, root, 0
            , (RoundRectCornerImageView) bindings[1]
            , (VerticalStepView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough because the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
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
            // Reads and zeroes the flags under the lock, so an invalidateAll from another thread
            // lands before or after, never in between.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all ones; field initialisers run after super returns, then the constructor's
     * invalidateAll sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
