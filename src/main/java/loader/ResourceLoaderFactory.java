package loader;

import android.content.res.Resources;
import android.net.Uri;

import bitmap.DrawableResource;

import engine.Resource;

import java.io.InputStream;

import option.Options;

import transcode.ResourceDecorator;

/**
 * Serves as both a loader factory and a resource decorator, sharing one Resources instance.
 */
public final class ResourceLoaderFactory implements MediaScanner, ResourceDecorator {
    public final Resources resources;

    public ResourceLoaderFactory(Resources resources) {
        this.resources = resources;
    }


    @Override
    public DataLoader build(ActivityHolder activityHolder) {
        // Local resolution is handed to the Uri-to-InputStream loader that the holder returns.
        return new SourceModelLoader(resources, activityHolder.loaderFor(Uri.class, InputStream.class));
    }

    @Override
    public Resource decorate(Resource dataFetcher, Options options) {
        // A null resource stays null; anything else is wrapped with this factory's Resources.
        return dataFetcher != null ? new DrawableResource(resources, dataFetcher) : null;
    }
}
