/*
 * Builds the feedback screen's binding: mapBindings fills a four-slot array from viewIdMap, with
 * the root at 0, the send image at 1, the input at 2 and the back image at 3. The private
 * constructor passes those slots to the base in its back, send, input order. It then marks the
 * binding dirty and requests a rebind; with no variables, executeBindings just clears the flag.
 */
package com.jalriren.protect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalriren.protect.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.sendImage, 1);
        viewIdMap.put(R.id.feedbackInput, 2);
        viewIdMap.put(R.id.backImage, 3);
    }

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 is the root plus three mapped ids, so adding a view to viewIdMap
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // Views are mapped first so they can be handed to the base binding
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1 and 2 line up with the base's back, send and input parameters; the two image
        // slots share a type, so swapping them would compile and silently bind the wrong view.
        super(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[1], (EditText) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in use; hasPendingBindings reports true from here until
                // executeBindings writes 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Always true, and no variable is kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
