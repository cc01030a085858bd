/*
 * Implements a set as an open-addressing hash table with linear probing over a power-of-two array.
 * add mixes the element's hash with spread, masks it to a slot and probes forward to an equal
 * element or an empty slot. Once size reaches three quarters of the length, add doubles the table.
 * removeAt takes the table and mask from the caller and closes the hole by shifting later cluster
 * entries back, so probe chains stay unbroken. It lowers size unconditionally, so its index must
 * hold a stored element.
 */
package core.collections;

public final class OpenHashSet<T extends Object> {
    public int size;

    // Backward-shift deletion for the linear-probing table.
    public final void removeAt(int index, Object[] table, int mask) {
        size--;
        int i = index, k = i + 1 & mask;
        Object e;
        while ((e = table[k]) != null) {
            int n = this.spread(e.hashCode()) & mask;
            // Entry e stays put when its home slot n lies cyclically in (i, k], since moving it to
            // i would place it before its home; otherwise it fills the hole at i.
            if (i <= k ? i < n && n <= k : i < n || n <= k)
                k = ++k & mask;
            else {
                table[i] = e;
                i = k;
                k = i + 1 & mask;
            }
        }
        table[i] = null;
    }

    /**
     * Null cannot be stored, because null marks an empty slot and obj.hashCode() would throw.
     */
    public final boolean add(T obj) {
        T[] e = table;
        int k = mask, idx = spread(obj.hashCode()) & k;
        T v = e[idx];
        if (v != null) {
            if (v.equals(obj))
                return false;
            while (true) {
                idx = idx + 1 & k;
                v = e[idx];
                if (v == null)
                    break;
                if (v.equals(obj))
                    return false;
            }
        }
        e[idx] = obj;
        int n;
        // With the initial length of 16, the twelfth add reaches threshold 12 and grows the table
        // to 32 slots with threshold 24.
        if ((n = ++size) >= threshold) {
            T[] o = table;
            int old = o.length, len = old << 1;
            int msk = len - 1;

            Object[] f = new Object[len];

            // n equals size, so exactly that many non-null entries are found by scanning the old
            // array downward, and each is reinserted by linear probing.
            while (n-- != 0) {
                while (o[--old] == null)
                    ;
                int index2 = spread(o[old].hashCode()) & msk;

                if (f[index2] == null)
                    f[index2] = o[old];
                else {
                    while (f[index2 = index2 + 1 & msk] != null)
                        ;
                    f[index2] = o[old];
                }
            }
            mask = msk;
            threshold = (int) (len * 0.75f);
            table = (T[]) f;
            return true;
        }

        return true;
    }

    // Fibonacci hashing mix of the hash code.
    public static int spread(final int x) {
        final int h = x * -1640531527;
        // Folding the high half into the low bits matters because callers keep only the bits
        // selected by the mask.
        return h ^ h >>> 16;
    }

    public int mask;
    public int threshold;
    public T[] table;

    public OpenHashSet() {
        // 15 has 28 leading zeros, so length is 1 << 4 = 16, mask is 15 and threshold is 12.
        int length = 1 << 32 - Integer.numberOfLeadingZeros(14 + 1);
        mask = length - 1;
        threshold = (int) (length * 0.75f);
        table = (T[]) new Object[length];
    }
}
