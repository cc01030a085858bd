/*
 * Connects the settings layout's views to ActivitySettingsBinding. mapBindings uses the static id
 * table to place 13 identified views into slots 1 to 13 of a 14-slot array with the root at slot
 * 0, and the constructor casts them into the parent fields, frees the root's tag and schedules a
 * first pass. Nothing is bound by expression, so the dirty flags only record whether that pass has
 * run.
 */
package com.jalriren.protect.databinding;

import com.jalriren.protect.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by this binding's monitor; starts at -1, is set to 0x1 by the constructor's
     * invalidateAll and is cleared to 0 by executeBindings.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.item_unlock, 2);
        sViewsWithIds.put(R.id.member_state, 3);
        sViewsWithIds.put(R.id.member_expiry, 4);
        sViewsWithIds.put(R.id.item_camera, 5);
        sViewsWithIds.put(R.id.item_manual, 6);
        sViewsWithIds.put(R.id.item_feedback, 7);
        sViewsWithIds.put(R.id.item_privacy, 8);
        sViewsWithIds.put(R.id.item_sdk_list, 9);
        sViewsWithIds.put(R.id.item_service, 10);
        sViewsWithIds.put(R.id.item_privacy_rights, 11);
        sViewsWithIds.put(R.id.item_logout, 12);
        sViewsWithIds.put(R.id.item_delete_account, 13);
    }

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot, 13, plus the root's slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional: slot 10 is the second argument and becomes itemService. Slots 4 and 3 become
        // memberExpiry and memberState, in that order.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Same lock as the writers, so the 64-bit flags are never read partway through a write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and reads nothing from the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every change, consistent with the zero observable-field count given to the
        // base.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to apply to views, so clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
