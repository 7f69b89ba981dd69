/*
 * Forwards hasNext and next to the wrapped iterator; remove is not overridden, so Iterator's
 * default throws UnsupportedOperationException.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;

/** Iterates the entries of an observer map. */
public final class MapIterator implements Iterator<Map.Entry> {
    public final Iterator<? extends Map.Entry> entries;

    public MapIterator(Iterator<? extends Map.Entry> entries) {
        this.entries = entries;
    }

    @Override
    public final boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public final Map.Entry next() {
        // Entries come straight from the wrapped iterator, not copied.
        return entries.next();
    }
}
