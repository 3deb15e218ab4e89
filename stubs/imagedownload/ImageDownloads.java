// Stand-in for the social SDK's image downloader: download(key) reads the image at the key's address
// (file: or the backend stand-in's http:) and keeps the decoded bitmap in its cache under the key. An
// address that cannot be read or decoded throws.
package imagedownload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ImageDownloads {
    public static final Map<DownloadKey, Bitmap> cache = new ConcurrentHashMap<>();

    private ImageDownloads() {
    }

    public static void download(DownloadKey key) throws IOException {
        byte[] bytes;
        try (InputStream in = new URL(key.uri).openStream()) {
            bytes = in.readAllBytes();
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IOException("not an image: " + key.uri);
        }
        cache.put(key, bitmap);
    }
}
