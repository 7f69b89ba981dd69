package app.cache;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools;

public abstract class RequestCache {
	/**
	 * Built once when the class loads: a resetter that does nothing. Every entry from create shares this one
	 * instance.
	 */
	public static final FactoryPools.Resetter cache = object -> { };

	// Builds a pooled entry backed by a pool of the given size and the shared cache.
	public static Pools.Pool create(int n, FactoryPools.Factory factory) {
		// Each call makes a new pool of size n, so entries never share a pool, though they all
		// share the cache.
		return FactoryPools.threadSafe(
			n,
			factory,
			cache
		);
	}
}
