/*
 * Stand-in for the androidx.databinding runtime's ViewDataBinding: the base of the generated
 * *Binding/*BindingImpl classes in com.jalriren.protect.databinding. It keeps the root view, maps a
 * layout's views into the bindings array (mapBindings) and runs the subclass's executeBindings
 * whenever a rebind is requested, at once on the calling thread.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";

    /** Root view to its binding; what setRootTag records and getBinding reads. */
    private static final Map<View, ViewDataBinding> ROOT_BINDINGS = new WeakHashMap<>();

    private final View mRoot;
    private final DataBindingComponent mBindingComponent;
    private boolean mIsExecutingPendingBindings;
    private boolean mRebindRequested;

    /**
     * localFieldCount is ignored here: androidx allots that many observable-field listeners, while
     * this stub registers none and never calls onFieldChange itself.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    /** The outermost view of the bound layout. */
    @NonNull
    public View getRoot() {
        return mRoot;
    }

    @Nullable
    protected DataBindingComponent getBindingComponent() {
        return mBindingComponent;
    }

    /** Marks every binding dirty and rebinds. */
    public abstract void invalidateAll();

    /** True while executeBindings has work left. */
    public abstract boolean hasPendingBindings();

    /** Sets a layout variable; false when the layout has no variable with that id. */
    public abstract boolean setVariable(int variableId, @Nullable Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Applies the dirty bindings to the views and clears the dirty flags. */
    protected abstract void executeBindings();

    /** Runs the pending bindings now, on the calling thread. */
    protected void requestRebind() {
        // androidx instead schedules the rebind for the next frame through Choreographer or a
        // main-thread handler, so several setters made in a row coalesce; in this stub each call
        // runs the bindings at once.
        executePendingBindings();
    }

    /** Runs executeBindings if anything is pending; a request made while it runs runs after it. */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            mRebindRequested = true;
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            do {
                mRebindRequested = false;
                if (hasPendingBindings()) {
                    executeBindings();
                }
            } while (mRebindRequested);
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Records this binding as the one for its root view (see DataBindingUtil.getBinding). */
    protected void setRootTag(View view) {
        // This stub keeps the binding in a weak map keyed by the view, whereas androidx stores it
        // as the view's R.id.dataBinding tag.
        synchronized (ROOT_BINDINGS) {
            ROOT_BINDINGS.put(view, this);
        }
    }

    /** The binding whose root is view, or null. */
    @Nullable
    static ViewDataBinding getBinding(@Nullable View view) {
        if (view == null) {
            return null;
        }
        synchronized (ROOT_BINDINGS) {
            return ROOT_BINDINGS.get(view);
        }
    }

    /**
     * Walks the view tree under root and returns an array of numBindings views: a view tagged
     * "binding_N" goes to index N, the root tagged "layout/name_N" to index N, and any other view
     * whose id is a key of viewsWithIds to the index mapped there. A root with neither tag nor
     * mapped id still goes to index 0, so layouts written without the databinding compiler's tags
     * bind too. Views inside the root of another binding are left out. includes is not used: no
     * layout of the app binds an included layout.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        if (numBindings > 0 && bindings[0] == null) {
            bindings[0] = root;
        }
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            int index = underscore > 0 ? parseIndex(tag, underscore + 1) : -1;
            if (index >= 0 && index < bindings.length) {
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int index = parseIndex(tag, BINDING_TAG_PREFIX.length());
            if (index >= 0 && index < bindings.length) {
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                isBound = true;
            }
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && index < bindings.length && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** The decimal number from start to the end of s, or -1 when that part is not all digits. */
    private static int parseIndex(String s, int start) {
        if (start >= s.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** Included-layout table of a generated binding; the app's layouts include none. */
    protected static class IncludedLayouts {
        public IncludedLayouts(int bindingCount) {
        }
    }
}
