/*
 * Builds the login screen's binding: mapBindings fills an eight-slot array in which slot 0 is the
 * root layout and slots 1 to 7 hold the views listed in viewIdMap. The private constructor casts
 * each slot and passes it to the base. After clearing the root's tag and setting its own, it marks
 * itself dirty and requests a rebind; executeBindings then only resets the flags, because the
 * layout has no variables.
 */
package com.jalriren.protect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalriren.protect.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.phoneInput, 1);
        viewIdMap.put(R.id.closeImage, 2);
        viewIdMap.put(R.id.registerText, 3);
        viewIdMap.put(R.id.forgotPasswordText, 4);
        viewIdMap.put(R.id.passwordInput, 5);
        viewIdMap.put(R.id.agreeCheckBox, 6);
        viewIdMap.put(R.id.agreementText, 7);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus seven mapped ids; adding a view to viewIdMap means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    // Views are mapped first so they can be handed to the base binding
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base parameters: 6 checkbox, 7 agreement text, 5 password, 1 phone, 3
        // register, 2 close, 4 forgot-password. A wrong index throws ClassCastException only when
        // the view types differ; between same-typed views it silently binds the wrong one.
        super(bindingComponent, root, (CheckBox) bindings[6], (TextView) bindings[7], (EditText) bindings[5],
                (EditText) bindings[1], (TextView) bindings[3], (ImageView) bindings[2], (TextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag makes hasPendingBindings true until executeBindings
                // clears it.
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
            // Always true, and nothing is stored.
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
