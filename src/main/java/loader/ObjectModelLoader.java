package loader;

import java.io.File;

import key.ModelKey;

import option.Options;

public final class ObjectModelLoader implements DataLoader {
    public final int type;
    public ObjectModelLoader(int type) {
        this.type = type;
    }


    @Override
    public final LoadRequest buildLoadData(Object obj, int width, int height, Options options) {
        // Type 0 accepts any model and keys on it. Type 1 casts to File first, so any other model
        // throws ClassCastException. Other types build no request.
        switch (this.type) {
            case 0:
                return new LoadRequest(new ModelKey(obj), new EffectDownloadTask(obj, 1));
            case 1:
                File file = (File) obj;
                return new LoadRequest(new ModelKey(file), new EffectDownloadTask(file, 0));
            default:
                return null;
        }
    }

    @Override
    public boolean handles(Object model) {
        switch (this.type) {
            case 0:
                return true;
            // A non-File model throws ClassCastException here instead of returning false.
            case 1:
                File file = (File) model;
                return true;
            default:
                return false;
        }
    }
    /**
     * Shared type-0 instance.
     */
    public static final ObjectModelLoader instance = new ObjectModelLoader(0);
}
