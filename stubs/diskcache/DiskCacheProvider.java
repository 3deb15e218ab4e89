// Stand-in for the image loader's disk cache provider: a directory of cached files under the app's
// cache directory, made on first use.
package diskcache;

import java.io.File;

public final class DiskCacheProvider {
    /** The cache on disk: its files, and clear() that deletes them. */
    public static final class DiskCache {
        public final File directory;

        DiskCache(File directory) {
            this.directory = directory;
        }

        public void clear() {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        }
    }

    private final File directory;
    private DiskCache cache;

    public DiskCacheProvider(File directory) {
        this.directory = directory;
    }

    public synchronized DiskCache getDiskCache() {
        if (cache == null) {
            directory.mkdirs();
            cache = new DiskCache(directory);
        }
        return cache;
    }
}
