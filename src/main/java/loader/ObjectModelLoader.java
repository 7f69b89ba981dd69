/*
 * Loads a model as itself: type 0 passes any object through UnitModelLoader's fetcher, and type 1
 * reads a File into a ByteBuffer through ByteBufferFileLoader's fetcher. Both key the load on the
 * model with an ObjectKey, and the shared instance uses type 0.
 */
package loader;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ByteBufferFileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.UnitModelLoader;
import com.bumptech.glide.signature.ObjectKey;

public final class ObjectModelLoader implements ModelLoader {
    public final int type;
    public ObjectModelLoader(int type) {
        this.type = type;
    }


    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int width, int height, Options options) {
        switch (this.type) {
            case 0:
                // Only the fetcher of the inner load is kept; the key is rebuilt here from the
                // model.
                return new ModelLoader.LoadData(new ObjectKey(obj), UnitModelLoader.getInstance().buildLoadData(obj, width, height, options).fetcher);
            case 1:
                File file = (File) obj;
                return new ModelLoader.LoadData(new ObjectKey(file), new ByteBufferFileLoader().buildLoadData(file, width, height, options).fetcher);
            default:
                // Any other type yields no load data, and handles reports false for it.
                return null;
        }
    }

    @Override
    public boolean handles(Object model) {
        switch (this.type) {
            case 0:
                return true;
            case 1:
                File file = (File) model;
                return true;
            default:
                return false;
        }
    }
    public static final ObjectModelLoader instance = new ObjectModelLoader(0);
}
