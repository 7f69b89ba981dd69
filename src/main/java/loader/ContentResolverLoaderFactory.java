package loader;

import android.content.ContentResolver;
import android.net.Uri;

public final class ContentResolverLoaderFactory implements MediaScanner, UriFetcherFactory {
    public final ContentResolver resolver;
    public final int type;

    public ContentResolverLoaderFactory(ContentResolver contentResolver, int type) {
        this.type = type;
        this.resolver = contentResolver;
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 openFetcher(Uri uri) {
        // Type 0 and every other value pick different fetchers. Both read through the same
        // resolver, with the arguments in different orders.
        switch (this.type) {
            case 0:
                return new com.bumptech.glide.load.data.a_2(this.resolver, uri, 0);
            default:
                return new com.bumptech.glide.load.data.n(1, uri, this.resolver);
        }
    }

    @Override
    public final DataLoader build(ActivityHolder activityHolder) {
        // Both branches build the same loader; the type only takes effect later, in openFetcher.
        switch (this.type) {
            case 0:
                return new LocalUriModelLoader(this);
            default:
                return new LocalUriModelLoader(this);
        }
    }
}
