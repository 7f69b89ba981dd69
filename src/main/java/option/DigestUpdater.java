/*
 * Callback that feeds an option's key bytes and value into the MessageDigest that builds a cache
 * key.
 */
package option;

import java.security.MessageDigest;

/**
 * Adds an option's value to a cache key digest (Glide's Option.CacheKeyUpdater under the name the
 * merged handler implements).
 */
public interface DigestUpdater {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
