package app.cache;

import com.bumptech.glide.manager.e_2;

import entry.PooledEntry;
import pool.BoundedPool;

public abstract class RequestCache {
	/**
	 * Built once when the class loads, with argument 16. Every entry from create shares this one
	 * instance.
	 */
	public static final e_2 cache = new e_2(4 * 4);

	// Builds a pooled entry backed by a pool of the given size and the shared cache.
	public static PooledEntry create(int n, EntryFactory factory) {
		// Each call makes a new pool of size n, so entries never share a pool, though they all
		// share the cache.
		return new PooledEntry(
			new BoundedPool(n),
			factory,
			cache
		);
	}
}
