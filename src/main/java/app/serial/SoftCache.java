/*
 * getOrCompute is synchronized, so concurrent callers do not run the supplier twice for one
 * clearing.
 */
package app.serial;

import java.lang.ref.SoftReference;

import kotlin.jvm.functions.Function0;

/** Holds a softly referenced value and recomputes it once it has been cleared. */
public final class SoftCache {
    public volatile SoftReference ref;

    public final synchronized Object getOrCompute(Function0 supplier) {
        // ref must be set before the first call, and a null value is recomputed on every call.
        Object cached = ref.get();
        if (cached != null) {
            return cached;
        }
        Object value = supplier.invoke();
        ref = new SoftReference(value);
        return value;
    }
}
