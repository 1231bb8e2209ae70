/*
 * Concrete binding for the activity_people_repair layout: it finds the layout's views by id,
 * passes them to ActivityPeopleRepairBinding and tracks whether a rebind is pending. The public
 * constructor runs mapBindings over the root using sViewsWithIds, which gives each view id its
 * slot in a 13-entry array, with slot 0 holding the root LinearLayout. The private constructor
 * casts each slot to its field type, tags the root, then calls invalidateAll, which sets
 * mDirtyFlags and requests a rebind. executeBindings later clears the flags under the same lock
 * that hasPendingBindings reads.
 */
package com.bj.photorepairapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bj.photorepairapp.R;
import com.bj.photorepairapp.customize.bifacial.BifacialView;

public class ActivityPeopleRepairBindingImpl extends ActivityPeopleRepairBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Each view id gets a slot from 1 to 12, and these must match the indices the private
        // constructor reads. For example, the ll_goon id maps to slot 11, which is cast to
        // LinearLayout and becomes llGoon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bf_view, 1);
        sViewsWithIds.put(R.id.tv_level, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.rl_level_1, 5);
        sViewsWithIds.put(R.id.view_level_1, 6);
        sViewsWithIds.put(R.id.rl_level_2, 7);
        sViewsWithIds.put(R.id.view_level_2, 8);
        sViewsWithIds.put(R.id.rl_level_3, 9);
        sViewsWithIds.put(R.id.view_level_3, 10);
        sViewsWithIds.put(R.id.ll_goon, 11);
        sViewsWithIds.put(R.id.tv_goon, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPeopleRepairBindingImpl( @Nullable DataBindingComponent bindingComponent,  View root) {
        // 13 is the array size: the root at slot 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPeopleRepairBindingImpl( DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        // Local field count 0 means no observable fields are tracked. The slots are read out of
        // numeric order because they follow the parameter order of the parent constructor, not the
        // id map.
        super(bindingComponent, root, 0
            , (BifacialView) bindings[1]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[6]
            , (View) bindings[8]
            , (View) bindings[10]
            );
        // Slot 0 holds the root LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root view. setRootTag then stores this binding on root, so later
        // bind or getBinding calls on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used here; 0x1 marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags: after the constructor
            // mDirtyFlags is 0x1, and after executeBindings it is 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId and any variable, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no field change requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so an invalidateAll racing with this call
        // either lands before the snapshot or sets the flags again afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
