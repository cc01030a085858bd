/*
 * Stand-in for the androidx.databinding runtime's DataBinderMapper: maps a layout id to its
 * generated binding. The app supplies the one implementation, com.jalriren.protect.DataBinderMapperImpl,
 * which DataBindingUtil loads by name (the role the databinding compiler's generated mapper plays).
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** The binding for a view inflated from layoutId, or null when layoutId has none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
