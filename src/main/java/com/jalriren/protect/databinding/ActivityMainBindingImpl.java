/*
 * Binds the main screen's inflated view tree to the fields of ActivityMainBinding. The static id
 * table tells the base class's mapBindings which slot each view lands in; the private constructor
 * then casts those slots into the superclass fields, clears the root's mapping tag and marks the
 * binding dirty. No expressions are bound, so executeBindings only clears mDirtyFlags, and
 * hasPendingBindings reports true from construction until that first pass runs.
 */
package com.jalriren.protect.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.jalriren.protect.R;
import com.jalriren.protect.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits guarded by this binding's monitor; non-zero means a rebind is pending. The
     * initial -1 is overwritten when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.settings_link, 2);
        sViewsWithIds.put(R.id.home_layout, 3);
        sViewsWithIds.put(R.id.help_image, 4);
        sViewsWithIds.put(R.id.home_tab_layout, 5);
        sViewsWithIds.put(R.id.status_line, 6);
        sViewsWithIds.put(R.id.status_text, 7);
        sViewsWithIds.put(R.id.action_text, 8);
        sViewsWithIds.put(R.id.result_layout, 9);
        sViewsWithIds.put(R.id.device_count, 10);
        sViewsWithIds.put(R.id.progress_row, 11);
        sViewsWithIds.put(R.id.home_tab, 12);
        sViewsWithIds.put(R.id.progress_text, 13);
        sViewsWithIds.put(R.id.scan_button, 14);
        sViewsWithIds.put(R.id.bottom_layout, 15);
        sViewsWithIds.put(R.id.result_back, 16);
        sViewsWithIds.put(R.id.scan_layout, 17);
        sViewsWithIds.put(R.id.result_header, 18);
        sViewsWithIds.put(R.id.device_list, 19);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once and fills a 20-slot array using the id table; null passes no
        // included-layout information.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (RecyclerView) bindings[19]
            , (RelativeLayout) bindings[17]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            );
        // Views with an id but no field are still cast to their expected types
        LinearLayout unboundLayout = (LinearLayout) bindings[18];
        // A view at one of these ids with a different type throws ClassCastException while the
        // binding is constructed.
        LinearLayout unboundLayout2 = (LinearLayout) bindings[11];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves a dirty bit set so hasPendingBindings reports true until the requested pass has
        // run.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This binding sets only bit 0x2; any non-zero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released; asks the base class to schedule a pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so the
        // 64-bit value is never read halfway through a write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 holds the MainViewModel
        if (1 == variableId) {
            MainViewModel viewModel = (MainViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
