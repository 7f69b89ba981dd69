/*
 * Builds Glide loaders for local Uris and opens the fetchers they use: build wraps this factory in
 * a LocalUriModelLoader, which calls openFetcher for each Uri it accepts. The type fixed at
 * construction decides whether fetchers yield file descriptors (type 0) or input streams (any
 * other value).
 */
package loader;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class ContentResolverLoaderFactory implements ModelLoaderFactory, UriFetcherFactory {
    public final ContentResolver resolver;
    /**
     * Any int is accepted; only 0 is told apart from the rest.
     */
    public final int type;

    public ContentResolverLoaderFactory(ContentResolver contentResolver, int type) {
        this.type = type;
        this.resolver = contentResolver;
    }

    @Override
    public final com.bumptech.glide.load.data.DataFetcher openFetcher(Uri uri) {
        // Type 0 and every other value pick different fetchers. Both read through the same
        // resolver.
        switch (this.type) {
            case 0:
                return new com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher(this.resolver, uri);
            default:
                return new com.bumptech.glide.load.data.StreamLocalUriFetcher(this.resolver, uri);
        }
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory activityHolder) {
        switch (this.type) {
            case 0:
                return new LocalUriModelLoader(this);
            default:
                return new LocalUriModelLoader(this);
        }
    }

    /**
     * Holds nothing that needs releasing, so teardown does no work.
     */
    @Override
    public final void teardown() {
    }
}
