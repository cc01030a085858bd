/*
 * Builds ValueSet objects from an int-keyed SparseArray and provides fallback objects that answer
 * with zero values. The builder's put methods write into one array and return the builder for
 * chaining. toValueSet wraps that same array in ValueSetImpl without copying it, so later puts
 * stay visible through the result. ValueSetImpl's typed getters unwrap a stored Supplier on each
 * read and fall back to a default when the stored type does not match exactly. ValueSetBridge and
 * DefaultValueFunction turn a requested boolean or numeric type into false or zero, and any other
 * type into null.
 */
package app.valueset;

import android.annotation.TargetApi;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public final class ValueSetBuilder2 {
    /**
     * The backing array, shared with every ValueSetImpl built from this builder.
     */
    public final SparseArray<Object> values;
    public ValueSetBuilder2(SparseArray<Object> values) {
        // A null argument is replaced by an empty array, so values is never null here.
        this.values = values == null ? new SparseArray<>() : values;
    }
    public static final ValueSetBuilder2 create() {
        return new ValueSetBuilder2(new SparseArray<>());
    }
    public static final ValueSetBuilder2 withCapacity(int capacity) { return new ValueSetBuilder2(new SparseArray<>(capacity)); }
    /**
     * Each put replaces any earlier value at the same index, whatever its type, and the value is
     * boxed.
     */
    public final ValueSetBuilder2 putBoolean(int index, boolean value) {
        values.put(index, value);
        return this;
    }
    public final ValueSetBuilder2 putInt(int index, int value) {
        values.put(index, value);
        return this;
    }
    public final ValueSetBuilder2 putString(int index, String value) {
        values.put(index, value);
        return this;
    }
    /**
     * A Supplier stored here is evaluated by the typed getters on every read, not once; arrayValue
     * does not unwrap it.
     */
    public final ValueSetBuilder2 putObject(int index, Object value) {
        values.put(index, value);
        return this;
    }
    /**
     * The returned set reads from and removes from this builder's array, so it is a live view
     * rather than a snapshot.
     */
    public final ValueSet toValueSet() {
        return new ValueSetImpl(values);
    }

    public static final class ValueSetImpl implements ValueSet {
        public final SparseArray<Object> values;
        /**
         * Key count cached by keys(), with -1 meaning not yet counted; only remove resets it, so
         * puts made through the builder after a count leave it unchanged.
         */
        public int cachedSize = -1;
        public ValueSetImpl(SparseArray<Object> values) { this.values = values; }

        @Override
        public final boolean booleanValue(int index) {
            return booleanValue(index, false);
        }

        @Override
        public final boolean booleanValue(int index, boolean defaultVal) {
            // A missing index gives null, which fails the instanceof check below and returns
            // defaultVal.
            Object value = values.get(index);
            if (value instanceof Supplier) {
                value = ((Supplier<?>) value).get();
            }
            // Only a Boolean matches; a stored Integer 1, for example, returns defaultVal rather
            // than true.
            return value instanceof Boolean ? (Boolean) value : defaultVal;
        }

        @Override
        public final float floatValue(int index) {
            return floatValue(index, 0.0f);
        }

        @Override
        public final float floatValue(int index, float defaultVal) {
            Object value = values.get(index);
            if (value instanceof Supplier) {
                value = ((Supplier<?>) value).get();
            }
            // No numeric conversion is done, so a stored Double 3.0 or Integer 3 returns
            // defaultVal.
            return value instanceof Float ? (Float) value : defaultVal;
        }

        @Override
        public final int intValue(int index) {
            return intValue(index, 0);
        }

        @Override
        public final int intValue(int index, int defaultVal) {
            Object value = values.get(index);
            if (value instanceof Supplier) {
                value = ((Supplier<?>) value).get();
            }
            // A stored Long is not narrowed; it also returns defaultVal.
            return value instanceof Integer ? (Integer) value : defaultVal;
        }

        @Override
        public final long longValue(int index) {
            return longValue(index, 0);
        }

        @Override
        public final long longValue(int index, long defaultVal) {
            Object value = values.get(index);
            if (value instanceof Supplier) {
                value = ((Supplier<?>) value).get();
            }
            // A stored Integer is not widened, so putInt values cannot be read back here.
            return value instanceof Long ? (Long) value : defaultVal;
        }

        /**
         * There is no overload with a default, so a missing or non-Double value gives 0.0.
         */
        @Override
        public final double doubleValue(int index) {
            Object value = values.get(index);
            if (value instanceof Supplier) {
                value = ((Supplier<?>) value).get();
            }
            return value instanceof Double ? (Double) value : 0.0;
        }

        @Override
        public final String stringValue(int index) {
            return stringValue(index, null);
        }

        @Override
        public final String stringValue(int index, String defaultVal) {
            Object value = values.get(index);
            if (value instanceof Supplier) {
                value = ((Supplier<?>) value).get();
            }

            if (value instanceof String) {
                // A stored String is returned unchanged, because toString on a String returns the
                // same object.
                return value.toString();
            }
			return defaultVal;
        }

        @Override
        public final <T> T[] arrayValue(int index, Class<T> type) {
            // The stored object itself must be an array whose component type is assignable to
            // type; a String[] asked for as Object returns the array, while asked for as Integer
            // returns null.
            Object value = values.get(index);
            if (value == null) {
                return null;
            } else {
                Class<?> cls = value.getClass();
                return cls.isArray() && type.isAssignableFrom(cls.getComponentType()) ? (T[])value : null;
            }
        }

        @Override
        public final <T> T objectValue(int index, Class<T> type) {
            Object value = values.get(index);
            // Null is checked before unwrapping, so a Supplier that yields null reaches
            // isInstance, which is false for null and gives null.
            if (value == null) {
                return null;
            } else {
                if (value instanceof Supplier) {
                    value = ((Supplier<?>) value).get();
                }
                // isInstance accepts subclasses and implementations of type, unlike the exact
                // boxed checks of the primitive getters.
                return type.isInstance(value) ? (T)value : null;
            }
        }

        @Override
        public final Set<Integer> keys() {
            // SparseArray keys are unique, so the set has values.size() entries; each call builds
            // a fresh set and refreshes cachedSize.
            final int size = values.size();
            Set<Integer> set = new HashSet<>();
            for (int i = 0; i < size; i++) {
                set.add(values.keyAt(i));
            }
            this.cachedSize = set.size();
            return set;
        }

        @Override
        public final boolean containsKey(int index) { return values.indexOfKey(index) >= 0;}
        @Override
        public final SparseArray<Object> sparseArray() {
            // The copy is a new array with the same pairs, so adding or removing in it leaves this
            // set unchanged, although the value objects themselves are shared.
            SparseArray<Object> clone = new SparseArray<>();
            if (values != null && values.size() > 0) {
                for (int i = 0; i < values.size(); i++) {
                    clone.put(values.keyAt(i), values.valueAt(i));
                }
            }
            return clone;
        }
        @Override
        public final boolean isEmpty() { return size() <= 0;}
        @Override
        public final void remove(int index) { this.values.remove(index); this.cachedSize = -1; }
        @Override
        public final int size() {
            // The count is taken through keys(), and later calls reuse it until a key is removed.
            if (cachedSize < 0) {
                this.keys();
            }
            return this.cachedSize;
        }
    }

    public static final class ValueSetBridge implements Bridge {
        @Override
        public final ValueSet values() {
            // Every call returns the same shared emptyValues instance.
            return emptyValues;
        }

        @Override
        public final <T> T call(int code, ValueSet values, Class<T> returnType) {
            // code and values are ignored and only returnType decides the result; int.class and
            // Integer.class both give Integer 0, while String or any other type gives null.
            if (returnType == Boolean.class || returnType == Boolean.TYPE) {
                return (T) Boolean.FALSE;
            }
            if (returnType == Integer.class || returnType == Integer.TYPE) {
                return (T) Integer.valueOf(0);
            }
            if (returnType == Long.class || returnType == Long.TYPE) {
                return (T) Long.valueOf(0);
            }
            if (returnType == Double.class || returnType == Double.TYPE) {
                return (T) Double.valueOf(0);
            }
            if (returnType == Float.class || returnType == Float.TYPE) {
                return (T) Float.valueOf(0);
            }
            return null;
        }
    }
    /**
     * java.util.function.Function is only available from API 24, which the annotation declares.
     */
    @TargetApi(24)
    public static final class DefaultValueFunction<T, R> implements Function<T, R> {
       @Override
        public final R apply(T defaultResultOfTypeClz) {
            // The input must be a SparseArray holding the requested Class at key -99999985; any
            // other input, or any other class, gives null.
            if (defaultResultOfTypeClz instanceof SparseArray<?>) {
                // A missing entry gives a null type that matches no check; a non-Class entry
                // throws ClassCastException from this cast.
                final Class<?> type = (Class<?>) ((SparseArray<?>) defaultResultOfTypeClz).get(-99999985);

                if (type == Boolean.class || type == Boolean.TYPE) {
                    return (R) Boolean.FALSE;
                }
                if (type == Integer.class || type == Integer.TYPE) {
                    return (R) Integer.valueOf(0);
                }
                if (type == Long.class || type == Long.TYPE) {
                    return (R) Long.valueOf(0);
                }
                if (type == Double.class || type == Double.TYPE) {
                    return (R) (Double.valueOf(0));
                }
                if (type == Float.class || type == Float.TYPE) {
                    return (R) Float.valueOf(0);
                }
            }
			return null;
        }
    }

    /**
     * Shared empty set returned by ValueSetBridge.values(); the cast holds because toValueSet
     * always returns a ValueSetImpl.
     */
    public static final ValueSetImpl emptyValues = (ValueSetImpl) ValueSetBuilder2.withCapacity(0).toValueSet();
    public static final ValueSetBridge bridge = new ValueSetBridge();
    /**
     * Raw instance, so callers choose the type arguments where they use it.
     */
    public static final DefaultValueFunction defaultValueFunction = new DefaultValueFunction<>();
}
