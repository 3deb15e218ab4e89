// Stand-in for the image loader's entry point: one loader for the app, whose engine keeps its disk
// cache in <cache dir>/image_manager_disk_cache.
package imageloading;

import android.content.Context;

import java.io.File;

import diskcache.DiskCacheProvider;

public final class ImageLoader {
    /** The loading engine: where its disk cache comes from. */
    public static final class Engine {
        public final Object diskCacheProvider;

        Engine(Object diskCacheProvider) {
            this.diskCacheProvider = diskCacheProvider;
        }
    }

    private static ImageLoader instance;

    public final Engine engine;

    private ImageLoader(Context context) {
        engine = new Engine(new DiskCacheProvider(new File(context.getCacheDir(), "image_manager_disk_cache")));
    }

    public static synchronized ImageLoader get(Context context) {
        if (instance == null) {
            instance = new ImageLoader(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }
}
