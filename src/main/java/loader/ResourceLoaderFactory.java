/*
 * Serves two Glide roles from one Resources: as a loader factory it builds a ResourceLoader that
 * maps resource ids to Uris and loads them through the registry's Uri-to-InputStream loader, and
 * as a transcoder it wraps a decoded bitmap resource in a lazily created BitmapDrawable.
 */
package loader;

import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;

import java.io.InputStream;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class ResourceLoaderFactory implements ModelLoaderFactory, ResourceTranscoder {
    public final Resources resources;

    public ResourceLoaderFactory(Resources resources) {
        this.resources = resources;
    }


    @Override
    public ModelLoader build(MultiModelLoaderFactory activityHolder) {
        // The Uri loader is looked up in the registry when build runs, so a Uri to InputStream
        // loader has to be registered by then.
        return new ResourceLoader(resources, activityHolder.build(Uri.class, InputStream.class));
    }

    @Override
    public Resource transcode(Resource dataFetcher, Options options) {
        // A null input gives null rather than a wrapped resource.
        return dataFetcher != null ? LazyBitmapDrawableResource.obtain(resources, dataFetcher) : null;
    }

    @Override
    public void teardown() {
    }
}
