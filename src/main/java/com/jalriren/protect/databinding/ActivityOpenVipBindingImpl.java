/*
 * Binds the open-VIP layout's views into ActivityOpenVipBinding. A static table sends each view id
 * to a slot of a 23-entry array built by mapBindings, and the private constructor casts the slots
 * into the parent's fields in its parameter order before scheduling a first pass. No expressions
 * are bound, so setVariable reports success for any id and executeBindings only resets the dirty
 * flags.
 */
package com.jalriren.protect.databinding;

import com.jalriren.protect.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityOpenVipBindingImpl extends ActivityOpenVipBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero means bindings are pending; the -1 start value is replaced by 0x1 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.vip_head, 2);
        sViewsWithIds.put(R.id.vip_title, 3);
        sViewsWithIds.put(R.id.vip_benefits, 4);
        sViewsWithIds.put(R.id.vip_card_a, 5);
        sViewsWithIds.put(R.id.name_a, 6);
        sViewsWithIds.put(R.id.desc_a, 7);
        sViewsWithIds.put(R.id.tip_a, 8);
        sViewsWithIds.put(R.id.vip_card_b, 9);
        sViewsWithIds.put(R.id.name_b, 10);
        sViewsWithIds.put(R.id.desc_b, 11);
        sViewsWithIds.put(R.id.tip_b, 12);
        sViewsWithIds.put(R.id.vip_card_c, 13);
        sViewsWithIds.put(R.id.name_c, 14);
        sViewsWithIds.put(R.id.desc_c, 15);
        sViewsWithIds.put(R.id.tip_c, 16);
        sViewsWithIds.put(R.id.vip_header_row, 17);
        sViewsWithIds.put(R.id.vip_price_row, 18);
        sViewsWithIds.put(R.id.agree_check, 19);
        sViewsWithIds.put(R.id.user_agreement, 20);
        sViewsWithIds.put(R.id.pay_agreement, 21);
        sViewsWithIds.put(R.id.buy_now, 22);
    }

    public ActivityOpenVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single traversal of root fills the slots using the id table; null describes no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ActivityOpenVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to the parameter at the same position in the parent constructor, so slot
        // 19 (agree_check) becomes agreeCheckBox and slot 22 (buy_now) becomes buyNow.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (CheckBox) bindings[19]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            );
        // Views with an id but no field are still cast to their expected types
        LinearLayout unboundLayout = (LinearLayout) bindings[18];
        // If the view at any of these ids has another type, construction fails with
        // ClassCastException, so layout and binding must agree.
        LinearLayout unboundLayout2 = (LinearLayout) bindings[17];
        TextView unboundText = (TextView) bindings[3];
        LinearLayout unboundLayout3 = (LinearLayout) bindings[4];
        RelativeLayout unboundLayout4 = (RelativeLayout) bindings[2];
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released, so scheduling does not hold this binding's
        // monitor.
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
        // Returns true for any variable id without reading the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, matching the zero field count passed to the base.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the dirty flags under the lock; there is nothing to push into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
