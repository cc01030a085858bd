/*
 * Binds the permission tips dialog's views into DialogPermissionTipsBinding and applies its one
 * expression. mapBindings fills six slots, four by id and one by tag, and the constructor casts
 * them into the parent, clears the mapping tags and calls invalidateAll to set bit 0x1. When the
 * scheduled pass runs, executeBindings snapshots and clears the flags under the lock, then, if 0x1
 * was set, makes the cancel button's text fake bold through BindingAdapterKt.
 */
package com.jalriren.protect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriren.protect.R;
import com.jalriren.protect.base.BindingAdapterKt;

public class DialogPermissionTipsBindingImpl extends DialogPermissionTipsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks the cancel button's styling as pending.
     */
    public long mDirtyFlags = -1L;
    static {
        // Slot 1 (cancelButton) has no id entry. It is found through its tag during mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_permission, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.confirm, 5);
    }

    public DialogPermissionTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, one view found by tag and four found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogPermissionTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tag was needed only to locate cancelButton during mapping. Clearing it leaves the
        // view's tag free.
        this.cancelButton.setTag(null);
        setRootTag(root);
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
        // Returns true for any id without reading the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since zero observable fields were registered with the base.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared inside the lock and applied outside it, so an
        // invalidateAll that arrives during the apply is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x1, so 0x1 & 0x1 = 0x1 and the style is applied; a
        // later pass with no new invalidateAll sees 0 and skips it.
        if((dirtyFlags & 0x1L) != 0) {
            BindingAdapterKt.setFakeBoldText(this.cancelButton, true);
        }
    }
}
