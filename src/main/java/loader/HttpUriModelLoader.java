/*
 * Adapts http and https Uri models to a GlideUrl loader: handles accepts only those two schemes,
 * and buildLoadData turns the Uri into its string form, wraps it in a GlideUrl and lets the
 * delegate build the load.
 */
package loader;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

public final class HttpUriModelLoader implements ModelLoader {
    public static final Set HTTP_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{"http", "https"})));
    public final ModelLoader delegate;

    public HttpUriModelLoader(ModelLoader modelLoader) {
        this.delegate = modelLoader;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int width, int height, Options options) {
        return this.delegate.buildLoadData(new GlideUrl(((Uri) obj).toString()), width, height, options);
    }

    @Override
    public final boolean handles(Object obj) {
        // The lookup is case-sensitive, and a Uri with no scheme gives null, which the set does
        // not contain.
        return HTTP_SCHEMES.contains(((Uri) obj).getScheme());
    }
}
