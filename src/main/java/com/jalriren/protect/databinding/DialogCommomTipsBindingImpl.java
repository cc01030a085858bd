/*
 * Turns the common tips dialog's inflated views into a DialogCommomTipsBinding. mapBindings fills
 * a 5-slot array, with the root at 0 and the four ids from the static table at 1 to 4. The
 * constructor casts those slots positionally into the parent, clears the root tag and schedules a
 * first pass, whose executeBindings only resets the dirty flags.
 */
package com.jalriren.protect.databinding;

import com.jalriren.protect.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogCommomTipsBindingImpl extends DialogCommomTipsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero means a pass is pending; set to 0x1 by invalidateAll and cleared by
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.confirm, 4);
    }

    public DialogCommomTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogCommomTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set so hasPendingBindings is true until the first pass runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id; the value is not read.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flags under the lock; no views are updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
