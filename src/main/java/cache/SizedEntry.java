/*
 * Both fields are final, so an entry's size can't drift from the value it was recorded with.
 */
package cache;

/**
 * One cached value with the size it counts for.
 */
public final class SizedEntry {
    public final Object value;
    public final int size;

    public SizedEntry(Object value, int size) {
        this.value = value;
        this.size = size;
    }
}
