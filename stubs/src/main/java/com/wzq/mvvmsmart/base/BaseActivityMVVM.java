/*
 * Stand-in for MVVMSmart's com.wzq.mvvmsmart.base.BaseActivityMVVM (the library is not served by
 * any registry), with the members the app's screens use: the binding, the view model, the layout
 * id, the three init hooks and the fast-click guard.
 */
package com.wzq.mvvmsmart.base;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivityMVVM<V extends ViewDataBinding, VM extends BaseViewModelMVVM>
        extends AppCompatActivity {

    /** A second click on the same view within this many milliseconds is dropped by isFastClick. */
    public static final long FAST_CLICK_INTERVAL_MS = 500L;

    /** The layout's binding, set in onCreate before any hook runs. */
    public V binding;

    /** The screen's view model, set in onCreate before any hook runs. */
    public VM viewModel;

    private View lastClickedView;
    private long lastClickTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        binding = DataBindingUtil.setContentView(this, layoutId);
        if (binding == null) {
            throw new IllegalStateException("No data binding for layout 0x"
                    + Integer.toHexString(layoutId) + " in " + getClass().getName()
                    + ": add it to com.jalriren.protect.DataBinderMapperImpl");
        }
        viewModel = new ViewModelProvider(this).get(viewModelClass());
        // init param, then init views/data (listeners, bus registration, first requests), then
        // init view observable (LiveData observers), the order MVVMSmart's own onCreate uses.
        initParam();
        initData();
        initViewObservable();
    }

    /** The layout to inflate and bind. */
    public abstract int getLayoutId();

    /** Init param hook (reads what the screen was started with). Every screen leaves it empty. */
    public void initParam() {
    }

    /** Init view/data hook: wires click listeners, registers with the bus, starts requests. */
    public void initData() {
    }

    /** Init view observable hook: observes the view model's LiveData. */
    public void initViewObservable() {
    }

    /**
     * Fast-click guard. Returns true, meaning "ignore this click", when the same view was clicked
     * less than FAST_CLICK_INTERVAL_MS ago; otherwise records the click and returns false.
     */
    public boolean isFastClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (view != null && view == lastClickedView && now - lastClickTime < FAST_CLICK_INTERVAL_MS) {
            return true;
        }
        lastClickedView = view;
        lastClickTime = now;
        return false;
    }

    /** The VM type argument given to BaseActivityMVVM by the screen's class declaration. */
    @SuppressWarnings("unchecked")
    private Class<VM> viewModelClass() {
        for (Class<?> c = getClass(); c != null && c != BaseActivityMVVM.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BaseActivityMVVM.class) {
                Type vm = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (vm instanceof Class) {
                    return (Class<VM>) vm;
                }
                if (vm instanceof ParameterizedType && ((ParameterizedType) vm).getRawType() instanceof Class) {
                    return (Class<VM>) ((ParameterizedType) vm).getRawType();
                }
                break;
            }
        }
        return (Class<VM>) (Class<?>) BaseViewModelMVVM.class;
    }
}
