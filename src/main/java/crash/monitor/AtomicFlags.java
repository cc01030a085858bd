package crash.monitor;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicFlags {
    public static final AtomicReference<Long> flags = new AtomicReference(0L);

    // ORs the flag into the shared value, giving up after five failed attempts.
    public static void addFlags(long flag) {
        int i = 0;
        do {
            int i2 = i + 1;
            if ((long) i < 5) {
                AtomicReference<Long> atomicLong = flags;
                // The set compares references, and current is the exact object read, so it
                // succeeds unless another thread replaced the value.
                Long current = atomicLong.get();
                long j = current.longValue();
                // For example, value 32 with flag 1 becomes 33.
                if (atomicLong.compareAndSet(current, Long.valueOf(j | flag))) {
                    return;
                }
                i = i2;
            } else {
                return;
            }
        } while (true);
    }
}
