// Stand-in for the image loader's entry point under its renamed members: e (the loader), c(Context)
// (with), h(resource id or address) (load), f(view or target) (into). A view is handed on to the app's
// ImageLoadHelper; a target gets the decoded Bitmap of a drawable resource, a file or an http(s) URL,
// or the failure, on the main thread.
package S;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import imageloading.ImageLoadHelper;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class h_2 {
    public static final h_2 e = new h_2();

    public Request c(Context context) {
        return new Request(context);
    }

    public static final class Request {
        private final Context context;
        private int resource;
        private String source;

        Request(Context context) {
            this.context = context;
        }

        public Request h(int resource) {
            this.resource = resource;
            return this;
        }

        public Request h(String source) {
            this.source = source;
            return this;
        }

        public void f(ImageView view) {
            ImageLoadHelper.Request request = ImageLoadHelper.instance.with(context);
            (source != null ? request.load(source) : request.load(resource)).into(view);
        }

        public void f(X.e target) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                Bitmap bitmap = null;
                Exception failure = null;
                try {
                    bitmap = decode();
                } catch (IOException | RuntimeException e) {
                    failure = e;
                }
                Bitmap loaded = bitmap;
                Exception error = loaded == null && failure == null ? new IOException("not an image: " + source) : failure;
                main.post(() -> {
                    if (loaded != null) {
                        target.d(loaded, null);
                    } else {
                        target.c(error, null);
                    }
                });
            }, "image-target").start();
        }

        private Bitmap decode() throws IOException {
            if (source == null) {
                return BitmapFactory.decodeResource(context.getResources(), resource);
            }
            boolean http = source.startsWith("http://") || source.startsWith("https://");
            try (InputStream in = http ? new URL(source).openStream()
                    : new BufferedInputStream(new FileInputStream(source.startsWith("file://") ? source.substring(7) : source))) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }
}
