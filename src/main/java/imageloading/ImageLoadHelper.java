package imageloading;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images into image views: drawable resources at once, files and http(s) URLs on a background
 * thread, set on the main thread if the view still waits for that image. A failed load leaves the
 * view as it was.
 */
public final class ImageLoadHelper {
    public static final ImageLoadHelper instance = new ImageLoadHelper();

    private final ExecutorService loader = Executors.newFixedThreadPool(2, task -> {
        Thread thread = new Thread(task, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler main = new Handler(Looper.getMainLooper());

    private ImageLoadHelper() {
    }

    public Request with(Context context) {
        return new Request();
    }

    /** One image to load: a drawable resource, a file path or a URL. */
    public final class Request {
        private int resource;
        private String source;

        public Request load(int resource) {
            this.resource = resource;
            return this;
        }

        public Request load(String source) {
            this.source = source;
            return this;
        }

        public void into(ImageView view) {
            if (view == null) {
                return;
            }
            if (source == null) {
                view.setTag(null);
                view.setImageResource(resource);
                return;
            }
            String wanted = source;
            view.setTag(wanted);
            loader.execute(() -> {
                Bitmap bitmap = decode(wanted);
                if (bitmap != null) {
                    main.post(() -> {
                        if (wanted.equals(view.getTag())) {
                            view.setImageBitmap(bitmap);
                        }
                    });
                }
            });
        }
    }

    private static Bitmap decode(String source) {
        if (!source.startsWith("http://") && !source.startsWith("https://")) {
            return BitmapFactory.decodeFile(source.startsWith("file://") ? source.substring(7) : source);
        }
        try (InputStream in = new URL(source).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
