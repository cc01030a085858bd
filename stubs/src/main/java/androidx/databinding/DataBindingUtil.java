/*
 * Stand-in for the androidx.databinding runtime's DataBindingUtil: inflates or sets a layout and
 * returns its generated binding, found through the app's com.jalriren.protect.DataBinderMapperImpl
 * (loaded by name, as the databinding compiler's generated mapper would be).
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DataBindingUtil {
    /** The app's layout-to-binding mapper. */
    public static final String MAPPER_CLASS = "com.jalriren.protect.DataBinderMapperImpl";

    private static DataBinderMapper sMapper;

    private DataBindingUtil() {
    }

    /** Inflates layoutId and returns its binding, or null when the layout has none. */
    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            // inflate returned the parent: the layout's root is the child it just added
            return bind(null, parent.getChildAt(startChildren), layoutId);
        }
        return bind(null, view, layoutId);
    }

    /** Sets layoutId as the activity's content and returns its binding, or null when it has none. */
    public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return null;
        }
        // This stub binds only the last child of the content frame, whereas androidx binds all of
        // its children from index 0.
        return bind(null, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        return (T) mapper().getDataBinder(bindingComponent, root, layoutId);
    }

    private static synchronized DataBinderMapper mapper() {
        if (sMapper == null) {
            try {
                sMapper = (DataBinderMapper) Class.forName(MAPPER_CLASS).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException("Data binding needs " + MAPPER_CLASS
                        + ", a public androidx.databinding.DataBinderMapper with a no-arg constructor", e);
            }
        }
        return sMapper;
    }
}
