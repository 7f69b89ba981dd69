/*
 * Opens a Glide data fetcher for a path inside an AssetManager.
 */
package loader;

import android.content.res.AssetManager;

public interface AssetFetcherFactory {
    com.bumptech.glide.load.data.DataFetcher openAssetFetcher(AssetManager assetManager, String str);
}
