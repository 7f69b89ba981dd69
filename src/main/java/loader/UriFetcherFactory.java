/*
 * Opens a Glide data fetcher that reads the content behind a Uri.
 */
package loader;

import android.net.Uri;

public interface UriFetcherFactory {
    com.bumptech.glide.load.data.DataFetcher openFetcher(Uri uri);
}
