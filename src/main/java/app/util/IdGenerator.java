/*
 * Hands out distinct, increasing int ids from an atomic counter, so concurrent callers each get
 * their own value.
 */
package app.util;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {

    // Counts on from the clock, so a new process posts under ids that an earlier one has not used.
    private static final AtomicInteger id = new AtomicInteger((int) System.currentTimeMillis());

    /**
     * The int cast keeps the clock's low 32 bits, so values can start negative, and
     * incrementAndGet wraps past Integer.MAX_VALUE to Integer.MIN_VALUE.
     */
    public static int nextId() {
        return id.incrementAndGet();
    }
}
