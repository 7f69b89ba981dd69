package loader;

import android.content.res.AssetManager;

/**
 * Opens a fetcher for one path inside the given AssetManager.
 */
public interface AssetFetcherFactory {
    com.bumptech.glide.load.data.e_2 openAssetFetcher(AssetManager assetManager, String str);
}
