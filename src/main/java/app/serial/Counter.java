/*
 * Subclasses supply the storage, and increment reads through getCount and writes back count plus
 * one through setCount.
 */
package app.serial;

/** Integer counter whose storage is provided by subclasses. */
public abstract class Counter {
    public abstract int getCount();

    public abstract void setCount(int value);

    public abstract Object getValue();

    /** Increments the stored count by one. */
    public static void increment(Counter counter) {
        counter.setCount(counter.getCount() + 1);
    }
}
