package crash.monitor;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicFlags {
    public static final AtomicReference<Long> flags = new AtomicReference(0L);

    // ORs the flag into the shared value, giving up after five failed attempts.
    public static void addFlags(long flag) {
        int i = 0;
        do {
            int i2 = i + 1;
            if (i < 5) {
                // The set compares references, and current is the exact object read, so it
                // succeeds unless another thread replaced the value.
                Long current = flags.get();
                // For example, value 32 with flag 1 becomes 33.
                if (flags.compareAndSet(current, current | flag)) {
                    return;
                }
                i = i2;
            } else {
                return;
            }
        } while (true);
    }
}
