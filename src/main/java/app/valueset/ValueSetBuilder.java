/*
 * Builds and reads integer-keyed value sets backed by a SparseArray. The builder gathers values
 * through chained put calls, and build wraps that same array, not a copy, together with an
 * optional parent in a ValueSetImpl. Each typed read looks in the local array first and asks the
 * parent only when the local value is null. A Supplier entry is resolved at read time, and a value
 * of the wrong type yields the caller's default. DefaultValueFunction maps a requested primitive
 * or boxed type to its zero or false value.
 */
package app.valueset;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.vq.bj.h_2;

import sdk.SdkVersion;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public final class ValueSetBuilder {
    /**
     * Backing array for the builder; build hands this exact reference to the ValueSetImpl, so
     * later puts on the builder also show in the built set.
     */
    public final SparseArray<Object> values;
    /**
     * Fallback set that the built ValueSetImpl asks for keys with no local value.
     */
    public PluginValueSet parent;

    public ValueSetBuilder(SparseArray<Object> initialValues) {
        // A null argument is replaced with a fresh empty array, so values is never null on this
        // path.
        this.values = initialValues == null ? new SparseArray<>() : initialValues;
    }

    public ValueSetBuilder(SparseArray<Object> values, PluginValueSet parent) {
        // No null substitution here; create and withParent always pass a new array.
        this.values = values;
        this.parent = parent;
    }

    public static ValueSetBuilder create() {
        return new ValueSetBuilder(new SparseArray<>());
    }

    public static ValueSetBuilder withParent(PluginValueSet parent) {
        return new ValueSetBuilder(new SparseArray<>(), parent);
    }

    public ValueSetBuilder putBoolean(int key, boolean value) {
        values.put(key, value);
        return this;
    }

    public ValueSetBuilder putInt(int key, int value) {
        values.put(key, value);
        return this;
    }

    public ValueSetBuilder putString(int key, String value) {
        values.put(key, value);
        return this;
    }

    /**
     * Storing null makes the key read as absent, so typed reads fall through to the parent or
     * return their defaults.
     */
    public ValueSetBuilder putObject(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public PluginValueSet build() {
        return new ValueSetImpl(values, parent);
    }

    public static final ValueSetBuilder.ValueSetImpl EMPTY;
    public static final DefaultValueFunction DEFAULT_FUNCTION;

    static {
        // A set with no values and no parent; every typed read on it returns its default.
        EMPTY = (ValueSetBuilder.ValueSetImpl) new ValueSetBuilder(new SparseArray<>(0)).build();
        DEFAULT_FUNCTION = new DefaultValueFunction<>();
    }

    public static final class ValueSetImpl implements PluginValueSet {
        public final SparseArray<Object> values;
        /**
         * -1 means the key count is not yet known; keys() fills it in and remove() resets it.
         */
        public int cachedSize = -1;
        public PluginValueSet parent;

        public ValueSetImpl(SparseArray<Object> values, PluginValueSet parent) {
            this.values = values;
            this.parent = parent;
        }

        @Override
        public boolean booleanValue(int key) {
            return booleanValue(key, false);
        }

        @Override
        public boolean booleanValue(int key, boolean defaultValue) {
            Object object = values.get(key);
            // The parent is asked only when there is no local value; a local value of the wrong
            // type returns the default without asking the parent. For example, if key 5 holds "x",
            // booleanValue(5, true) returns true even when the parent holds false.
            if (object == null && parent != null) {
                return parent.booleanValue(key, defaultValue);
            }
            // The Supplier runs on every read and its result is not stored back.
            if (object instanceof Supplier) {
                object = ((Supplier) object).get();
            }
            if (object instanceof Boolean) {
                return (Boolean) object;
            }
            return defaultValue;
        }

        @Override
        public int intValue(int key) {
            return intValue(key, 0);
        }

        @Override
        public int intValue(int key, int defaultValue) {
            Object object = values.get(key);
            if (object == null && parent != null) {
                return parent.intValue(key, defaultValue);
            }
            if (object instanceof Supplier) {
                object = ((Supplier) object).get();
            }
            // Only an Integer matches; after putObject(3, 7L), intValue(3) returns 0 because a
            // Long is not converted.
            if (object instanceof Integer) {
                return (Integer) object;
            }
            return defaultValue;
        }

        @Override
        public long longValue(int key) {
            return longValue(key, 0);
        }

        @Override
        public long longValue(int key, long defaultValue) {
            Object object = values.get(key);
            if (object == null && parent != null) {
                return parent.longValue(key, defaultValue);
            }
            if (object instanceof Supplier) {
                object = ((Supplier) object).get();
            }
            if (object instanceof Long) {
                return (Long) object;
            }
            return defaultValue;
        }

        @Override
        public float floatValue(int key) {
            return floatValue(key, 0);
        }

        @Override
        public float floatValue(int key, float defaultValue) {
            Object object = values.get(key);
            if (object == null && parent != null) {
                return parent.floatValue(key, defaultValue);
            }
            if (object instanceof Supplier) {
                object = ((Supplier) object).get();
            }
            if (object instanceof Float) {
                return (Float) object;
            }
            return defaultValue;
        }

        @Override
        public double doubleValue(int key) {
            // No overload with a default exists here; a missing or mismatched value gives 0.0, and
            // the parent is asked through its one-argument form.
            Object object = values.get(key);
            if (object == null && parent != null) {
                return parent.doubleValue(key);
            }
            if (object instanceof Supplier) {
                object = ((Supplier) object).get();
            }
            if (object instanceof Double) {
                return (Double) object;
            }
            return 0.0;
        }

        @Override
        public String stringValue(int key) {
            return stringValue(key, null);
        }

        @Override
        public String stringValue(int key, String defaultValue) {
            Object object = values.get(key);
            if (object == null && parent != null) {
                return parent.stringValue(key, defaultValue);
            }
            if (object instanceof Supplier) {
                object = ((Supplier) object).get();
            }
            if (object instanceof String) {
                return String.valueOf(object);
            }
            return defaultValue;
        }

        @Override
        public <T> T objectValue(int key, Class<T> valueClass) {
            Object object = values.get(key);
            // With no local value the result comes from the parent, or is null when there is no
            // parent.
            if (object == null) {
                return parent != null ? parent.objectValue(key, valueClass) : null;
            }
            // Suppliers are resolved unless they are functions (or, for versions 6803..6999, value sets).
            boolean skipSupplier;
            if (SdkVersion.current().versionCode >= 6803 && SdkVersion.current().versionCode < 7000) {
                skipSupplier = !(object instanceof Supplier) || object instanceof Function || object instanceof ValueSet;
            } else {
                skipSupplier = !(object instanceof Supplier) || object instanceof Function;
            }
            if (!skipSupplier) {
                object = ((Supplier) object).get();
            }
            // A value of another class yields null instead of a ClassCastException.
            return valueClass.isInstance(object) ? (T) object : null;
        }

        @Override
        public <T> T[] arrayValue(int key, Class<T> valueClass) {
            // Unlike the other reads, a Supplier stored here is not resolved, so it never matches
            // as an array.
            Object object = values.get(key);
            if (object == null) {
                return parent != null ? parent.arrayValue(key, valueClass) : null;
            }
            Class<?> typeValue = object.getClass();
            // The element type must be assignable to valueClass; an int[] read with Integer.class
            // gives null because int is not assignable to Integer.
            if (!typeValue.isArray() || !valueClass.isAssignableFrom(typeValue.getComponentType())) {
                return null;
            }
            return (T[]) object;
        }

        @Override
        public void remove(int key) {
            // Only the local entry goes; a parent's value for the same key stays visible through
            // the reads and containsKey.
            values.remove(key);
            cachedSize = -1;
        }

        @Override
        public boolean isEmpty() {
            // The count includes the parent's keys, so a set with an empty local array but a
            // non-empty parent is not empty.
            return size() <= 0;
        }

        @Override
        public boolean containsKey(int key) {
            int index = values.indexOfKey(key);
            if (index < 0 && parent != null && parent.containsKey(key)) {
                return true;
            }
            return index >= 0;
        }

        @Override
        public Set<Integer> keys() {
            // Local and parent keys are merged in a HashSet, so duplicates count once: local {1,
            // 2} with parent {2, 3} gives a size of 3.
            int size = values.size();
            Set<Integer> keys = new HashSet<>();
            for (int i = 0; i < size; i++) {
                keys.add(values.keyAt(i));
            }
            if (parent != null) {
                keys.addAll(parent.keys());
            }
            cachedSize = keys.size();
            return keys;
        }

        @Override
        public int size() {
            // Counted once and then reused until keys() runs again or a key is removed. isEmpty
            // relies on this count.
            if (cachedSize < 0) {
                keys();
            }
            return cachedSize;
        }

        @Override
        public SparseArray<Object> sparseArray() {
            // Parent entries are copied first and local ones second, so a local value replaces the
            // parent's for the same key (parent {1: a} and local {1: b} give {1: b}). Suppliers
            // are copied as stored, not resolved. When the version is below 6803 and the set is
            // wrapped, an h_2 built from this set is returned instead.
            if (SdkVersion.current().versionCode >= 6803 || !isWrapped()) {
                SparseArray<Object> allValues = new SparseArray<>();
                if (parent != null) {
                    SparseArray<Object> parentArray = parent.sparseArray();
                    if (parentArray != null && parentArray.size() > 0) {
                        for (int i = 0; i < parentArray.size(); i++) {
                            allValues.put(parentArray.keyAt(i), parentArray.valueAt(i));
                        }
                    }
                }
                if (values != null && values.size() > 0) {
                    for (int i = 0; i < values.size(); i++) {
                        allValues.put(values.keyAt(i), values.valueAt(i));
                    }
                }
                return allValues;
            } else {
                return new h_2<>(this);
            }
        }

        public boolean isWrapped() {
            // Checking the parent calls parent.sparseArray(), which for a ValueSetImpl parent
            // builds a merged copy on each call.
            return values instanceof h_2
                    || (parent != null && parent.sparseArray() instanceof h_2);
        }
    }

    public static final class DefaultValueFunction<T, R> implements Function<T, R> {
        @Override
        public R apply(T object) {
            // Any input other than a SparseArray gives null.
            if (!(object instanceof SparseArray)) {
                return null;
            }
            SparseArray<Object> array = (SparseArray) object;
            // The wanted type is the Class stored under key -99999985; if it is absent or is any
            // other class, the chain ends in null.
            Class valueClass = (Class) array.get(-99999985);
            // Boxed and primitive forms are treated alike; long.class, for example, yields Long
            // 0L.
            if (valueClass == Boolean.class || valueClass == boolean.class) {
                return (R) Boolean.FALSE;
            } else if (valueClass != Integer.class && valueClass != int.class) {
                if (valueClass != Long.class && valueClass != long.class) {
                    if (valueClass != Double.class && valueClass != double.class) {
                        return valueClass != Float.class && valueClass != float.class ? null : (R) Float.valueOf(0.0F);
                    } else {
                        return (R) Double.valueOf(0.0D);
                    }
                } else {
                    return (R) Long.valueOf(0L);
                }
            } else {
                return (R) Integer.valueOf(0);
            }
        }
    }
}
