/*
 * Keeps a pool of int[] and byte[] arrays, capped by a byte budget, for reuse. Arrays returned
 * through put are stored under size and class keys, and a per-class sorted count of lengths is
 * kept alongside. getArray uses that count to choose an exact or larger pooled length, then
 * getForKey takes it from storage or allocates a new array. totalSize tracks pooled bytes, and
 * evictToSize removes entries until under a target; it runs after every put and on memory trim or
 * clear. The five overridden entry points all hold the pool's lock.
 */
package pool;

import android.content.ComponentCallbacks2;
import android.util.Log;

import util.PoolTrace;

import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public final class LruArrayPool implements ArrayPool {
    /**
     * Holds the pooled arrays under their ArrayKey; evictToSize takes its victims from removeLast.
     */
    public final KeyedStorage<ArrayKey, Object> storage;
    /**
     * For each array class, a TreeMap from array length to the number of pooled arrays of that
     * length. put, getForKey and evictToSize keep it in step with storage.
     */
    public final HashMap sizesByClass;
    public final HashMap adapters;
    public final KeyFactory keyFactory;
    /**
     * Byte budget: put rejects arrays over half of it and evicts back under it afterwards.
     */
    public final int maxSize;
    /**
     * Bytes currently pooled, counted as array length times the adapter's element size.
     */
    public int totalSize;

    public LruArrayPool(int maxSize) {
        super();
        this.maxSize = maxSize;
        this.storage = new KeyedStorage();
        this.keyFactory = new KeyFactory();
        this.sizesByClass = new HashMap();
        this.adapters = new HashMap();
    }

    /**
     * Adapters are cached per class. Only int[] and byte[] are supported; any other class throws
     * IllegalArgumentException and nothing is cached.
     */
    public final <T> ArrayAdapter<T> getAdapter(Class<T> arrayPrimitiveClass) {
        ArrayAdapter adapter = (ArrayAdapter)this.adapters.get(arrayPrimitiveClass);
        if (adapter == null) {
            if (arrayPrimitiveClass.equals(int[].class)) {
                adapter = new IntArrayAdapter();
            } else {
                if (!arrayPrimitiveClass.equals(byte[].class)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("No array pool found for: ");
                    sb.append(arrayPrimitiveClass.getSimpleName());
                    throw new IllegalArgumentException(sb.toString());
                }
                adapter = new ByteArrayAdapter();
            }
            this.adapters.put(arrayPrimitiveClass, adapter);
        }
        return (ArrayAdapter<T>) adapter;
    }

    /**
     * An array found in storage is treated as leaving the pool, so its bytes and length count are
     * subtracted. Otherwise a new array of key.size is allocated. When getArray chose a larger
     * ceiling key, the array returned is longer than requested.
     */
    public final <T> T getForKey(ArrayKey key, Class<T> arrayClass) {
        ArrayAdapter adapter = this.getAdapter(arrayClass);
        Object value = this.storage.get(key);
        if (value != null) {
            this.totalSize -= adapter.getArrayLength(value) * adapter.getElementSizeInBytes();
            this.decrementSize(adapter.getArrayLength(value), arrayClass);
        }
        if (value == null) {
            if (Log.isLoggable(adapter.getTag(), Log.VERBOSE)) {
                adapter.getTag();
            }
            value = adapter.newArray(key.size);
        }
        return (T) value;
    }

    /**
     * Created on first use as a TreeMap so that getArray can ask for a ceiling length.
     */
    public final NavigableMap<Integer, Integer> getSizeMap(Class<?> arrayClass) {
        NavigableMap navigableMap = (NavigableMap) this.sizesByClass.get(arrayClass);
        if (navigableMap == null) {
            navigableMap = new TreeMap<>();
            this.sizesByClass.put(arrayClass, navigableMap);
        }
        return navigableMap;
    }

    public final void decrementSize(int size, Class<?> arrayClass) {
        Map sizes = this.getSizeMap(arrayClass);
        Integer current = (Integer) sizes.get(size);
        if (current == null) {
            // A missing count means the counts and storage are out of step; it fails here instead
            // of going negative.
            throw new NullPointerException("Tried to decrement empty size, size: " + size + ", this: " + this);
        }
        // The entry is removed at a count of one, so ceilingKey never offers a length with no
        // pooled array.
        if (current == 1) {
            sizes.remove(size);
        } else {
            sizes.put(size, current - 1);
        }
    }

    public final void evictToSize(int size) {
        // Stops once totalSize is at or below size; clearMemory passes 0 and trimMemory passes
        // maxSize / 2.
        while (this.totalSize > size) {
            Object evicted = this.storage.removeLast();
            PoolTrace.onEvict(evicted);
            ArrayAdapter adapter = this.getAdapter(evicted.getClass());
            this.totalSize -= adapter.getArrayLength(evicted) * adapter.getElementSizeInBytes();
            this.decrementSize(adapter.getArrayLength(evicted), evicted.getClass());
            if (Log.isLoggable(adapter.getTag(), Log.VERBOSE)) {
                adapter.getTag();
                adapter.getArrayLength(evicted);
            }
        }
    }

    @Override
    public final synchronized <T> T getArray(int size, Class<T> arrayClass) {
        NavigableMap sizesMap = this.getSizeMap(arrayClass);
        Integer ceilingKey = (Integer) sizesMap.ceilingKey(size);
        // Example with maxSize 4096, a request of 10 and a smallest pooled length of 100: at
        // totalSize 3000, 4096 / 3000 is 1 and 100 > 80, so the exact key 10 is used. At totalSize
        // 1000, 4096 / 1000 is 4, so the array of length 100 is reused. The totalSize == 0 test
        // also prevents division by zero.
        ArrayKey key;
        // Reuse a larger pooled array unless the pool is more than half full and it is over 8x the request.
        if (ceilingKey != null
                && (this.totalSize == 0 || this.maxSize / this.totalSize >= 2 || ceilingKey <= size * 8)) {
            key = this.keyFactory.getKey(ceilingKey, arrayClass);
        } else {
            key = this.keyFactory.getKey(size, arrayClass);
        }
        return this.getForKey(key, arrayClass);
    }

    @Override
    public final void trimMemory(int memoryTrimLevel) {
        synchronized (this) {
            // Background or deeper levels empty the pool; UI_HIDDEN and above, or
            // RUNNING_CRITICAL, halve it; any lower level leaves it as is.
            if (memoryTrimLevel >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
                clearMemory();
            } else if (memoryTrimLevel >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || memoryTrimLevel == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
                synchronized (this) {
                    evictToSize(this.maxSize / 2);
                }
            }
        }
    }

    @Override
    public final synchronized void clearMemory() {
        this.evictToSize(0);
    }

    @Override
    public final Object getBytes() {
        synchronized (this) {
            // Uses an exact length of 8, not a ceiling lookup, so only a pooled byte[8] can be
            // reused.
            ArrayKey key = this.keyFactory.getKey(8, byte[].class);
            byte[] bytes = this.getForKey(key, byte[].class);
            return bytes;
        }
    }

    @Override
    public final synchronized <T> void put(T array) {
        Class<?> arrayClass = array.getClass();
        ArrayAdapter adapter = this.getAdapter(arrayClass);
        int arrayLength = adapter.getArrayLength(array);
        // Despite its name, this holds the byte size of the whole array.
        int elementSizeInBytes = adapter.getElementSizeInBytes() * arrayLength;
        // Arrays over half the budget are dropped, not pooled. For example, with maxSize 4096 and
        // 4 bytes per element, a length of 600 is 2400 bytes, which is over 2048.
        boolean isNotMax = elementSizeInBytes <= maxSize / 2;
        if (!isNotMax) {
            return;
        }
        ArrayKey key = this.keyFactory.getKey(arrayLength, arrayClass);
        this.storage.put(key, array);
        Map sizes = this.getSizeMap(arrayClass);
        Integer current = (Integer) sizes.get(key.size);
        Integer newSize = 1;
        if (current != null) {
            newSize = current + 1;
        }
        // The count for this length rises by one; the bytes are then added and the pool is evicted
        // back under maxSize.
        sizes.put(key.size, newSize);
        this.totalSize += elementSizeInBytes;
        this.evictToSize(this.maxSize);
    }

    public static final class ArrayKey implements Poolable {
        public final KeyFactory factory;
        public Class<?> arrayClass;
        public int size;

        public ArrayKey(KeyFactory factory) {
            this.factory = factory;
        }

        @Override
        public boolean equals(Object other) {
            boolean isKey = other instanceof ArrayKey;
            boolean result = false;
            if (isKey) {
                // Class equality is by reference, and size must match exactly.
                boolean matches = this.size == ((ArrayKey)other).size && this.arrayClass == ((ArrayKey)other).arrayClass;
                if (matches) {
                    result = true;
                }
            }
            return result;
        }

        @Override
        public final void offer() {
            // Returns this key to the factory that made it, for reuse.
            this.factory.offer(this);
        }

        @Override
        public int hashCode() {
            int result = this.size;
            Class<?> arrayClass = this.arrayClass;
            int classHashCode = arrayClass != null ? arrayClass.hashCode() : 0;
            // For example, size 8 gives 8 * 31 plus the class hash, and a null class counts as 0.
            return result * 31 + classHashCode;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Key{size=");
            sb.append(this.size);
            sb.append("array=");
            sb.append(this.arrayClass);
            sb.append('}');
            return sb.toString();
        }
    }

    public static final class KeyFactory extends PoolFactory {
        @Override
        public final Poolable create() {
            // Each key is bound to this factory so that offer() returns it here.
            return new ArrayKey(this);
        }

        public ArrayKey getKey(int size, Class<?> arrayClass) {
            // The fields are overwritten on whatever obtain() returns, so equality depends on the
            // values set at this call.
            ArrayKey result = (ArrayKey) this.obtain();
            result.size = size;
            result.arrayClass = arrayClass;
            return result;
        }
    }
}
