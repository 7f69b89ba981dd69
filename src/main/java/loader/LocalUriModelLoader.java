/*
 * Serves file, content and android.resource Uris: handles filters by scheme, then buildLoadData
 * keys the load on the Uri itself and asks the UriFetcherFactory for the fetcher.
 */
package loader;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

public final class LocalUriModelLoader implements ModelLoader {
    public static final Set LOCAL_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{"file", "content", "android.resource"})));
    /**
     * Stored as Object and cast back to UriFetcherFactory on each load; the constructor accepts
     * only that type.
     */
    public final Object factory;

    public LocalUriModelLoader(UriFetcherFactory uriFetcherFactory) {
        this.factory = uriFetcherFactory;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int width, int height, Options options) {
        Uri uri = (Uri) obj;
        // Equal Uris give equal ObjectKeys, so repeated loads of one Uri share a cache key.
        return new ModelLoader.LoadData(new ObjectKey(uri), ((UriFetcherFactory) this.factory).openFetcher(uri));
    }

    @Override
    public final boolean handles(Object obj) {
        return LOCAL_SCHEMES.contains(((Uri) obj).getScheme());
    }
}
