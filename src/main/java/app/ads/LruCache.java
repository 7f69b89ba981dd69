/*
 * Holds one Object and two longs whose roles depend on the constructor: an access-ordered LRU map
 * with a size budget, a region of a FileChannel to be hashed, or a failure tracker that rethrows
 * the first exception once a deadline passes. In cache mode, put2 adds the entry's sizeOf weight
 * to size, swaps the entry into the map and calls trimToSize, which evicts from the least recently
 * accessed end and reports each removal through onEntryEvicted. In file mode, f hashes bytes
 * starting at offset and a_5 reports the region length.
 */
package app.ads;

import android.os.SystemClock;

import cache.SizedEntry;

import com.google.android.gms.internal.ads.OF;
import com.google.android.gms.internal.ads.x3_2;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache implements x3_2 {

    /**
     * The access-ordered LinkedHashMap in cache mode, the FileChannel in file mode, or the first
     * recorded exception in failure mode.
     */
    public Object resource;
    /**
     * Maximum total size in cache mode, region start in file mode, or the throw deadline in
     * failure mode, where -9223372036854775807 means no deadline is set.
     */
    public long offset;
    /**
     * Running total of entry sizes in cache mode (starts at 0), region length in file mode, or the
     * next retry time in failure mode.
     */
    public long size;

    @Override
    public long a_5() {
        return this.size;
    }

    /**
     * Keeps the first exception. If no deadline is set and OF.b0, read under the OF.Z lock, is not
     * above 0, it sets a deadline 200 ms ahead. Example: failures at 1000 and 1250 ms set the
     * deadline to 1200, and the second call throws the first exception with the second attached.
     */
    public void handleFailure(Exception exc) {
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (this.resource == null) {
                this.resource = exc;
            }
            if (this.offset == -9223372036854775807L) {
                boolean busy;
                synchronized (OF.Z) {
                    busy = OF.b0 > 0;
                }
                if (!busy) {
                    this.offset = elapsedRealtime + 200;
                }
            }
            if (this.offset != -9223372036854775807L && elapsedRealtime >= this.offset) {
                // Only the exception passed to this call is attached as suppressed; exceptions
                // from calls in between are not kept.
                Exception firstFailure = (Exception) this.resource;
                if (firstFailure != exc) {
                    firstFailure.addSuppressed(exc);
                }
                Exception pending = (Exception) this.resource;
                // State is reset before the throw so that the next failure opens a new window.
                this.resource = null;
                this.offset = -9223372036854775807L;
                this.size = -9223372036854775807L;
                // rethrow the first recorded exception
                throw pending;
            }
            // Reached only when nothing was thrown, and pushes the retry time 50 ms past now.
            this.size = elapsedRealtime + 50;
        } catch (Throwable undeclared) {
            // The throw above lands here and is rethrown unchanged; sneakyThrow lets a checked
            // exception leave without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    public LruCache() {
        this.offset = -9223372036854775807L;
        this.size = -9223372036854775807L;
    }

    public LruCache(FileChannel fileChannel, long offset, long size) {
        this.resource = fileChannel;
        this.offset = offset;
        this.size = size;
    }

    /**
     * A get on the access-ordered map moves the key to the most recent end, which shields it from
     * the next trim.
     */
    public synchronized Object lookup(Object key) {
        SizedEntry entry;
        entry = (SizedEntry) ((LinkedHashMap) resource).get(key);
        return entry != null ? entry.value : null;
    }

    /**
     * With a weight of 1, size counts entries and offset is the maximum entry count.
     */
    public int sizeOf(Object value) {
        return 1;
    }

    public void onEntryEvicted(Object key, Object value) {
    }

    public synchronized Object put2(Object key, Object value) {
        SizedEntry newEntry;
        int sizeOf = sizeOf(value);
        long entrySize = (long) sizeOf;
        // An entry as large as the whole budget is never stored: it goes to onEntryEvicted and
        // null is returned, and any older mapping for the key stays. With sizeOf 1 and a budget of
        // 1, every put is rejected this way.
        if (entrySize >= this.offset) {
            onEntryEvicted(key, value);
            return null;
        }
        if (value != null) {
            this.size += entrySize;
        }
        Object previousValue = null;
        if (value != null) {
            newEntry = new SizedEntry(value, sizeOf);
        } else {
            newEntry = null;
        }
        // When a key is replaced, the old size is subtracted; the old value is reported as evicted
        // only if equals says it differs from the new one.
        SizedEntry previous = (SizedEntry) ((LinkedHashMap) resource)
                .put(key, newEntry);
        if (previous != null) {
            this.size -= (long) previous.size;
            if (!previous.value.equals(value)) {
                onEntryEvicted(key, previous.value);
            }
        }
        // Trimming runs after the swap, so the new entry already counts toward the budget.
        trimToSize(
                this.offset);
        if (previous != null) {
            previousValue = previous.value;
        }
        return previousValue;
    }


    @Override
    public void f(MessageDigest[] messageDigests, long position, int length) throws IOException {
        // Maps offset plus position for length bytes read-only, and load pages the bytes in before
        // hashing.
        MappedByteBuffer map = ((FileChannel) resource).map(FileChannel.MapMode.READ_ONLY, offset + position, (long) length);
        map.load();
        for (MessageDigest messageDigest : messageDigests) {
            ((Buffer) map).position(0);
            messageDigest.update(map);
        }
    }

    public LruCache(int mode, long offset) {
        switch (mode) {
            case 3:
                // With accessOrder true, iteration starts at the least recently used entry, and
                // trimToSize depends on that order.
                this.resource = new LinkedHashMap<>(100, 0.75f, true);
                this.offset = offset;
                return;
            default:
                // These modes hold no map, so lookup, put2 and trimToSize need an instance built
                // with mode 3.
                this.size = Long.MIN_VALUE;
                this.resource = new Object();
                this.offset = offset;

        }
    }

    public synchronized void trimToSize(long maxSize) {
        // Each pass removes the eldest entry through the iterator and subtracts its size. The
        // removed pair goes to onEntryEvicted only after it has left the map.
        while (this.size > maxSize) {
            Iterator it = ((LinkedHashMap<?, ?>) this.resource).entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            SizedEntry eldest = (SizedEntry) entry.getValue();
            this.size -= (long) eldest.size;
            Object key = entry.getKey();
            it.remove(); //linkedHashMap.remove()
            onEntryEvicted(key, eldest.value);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
