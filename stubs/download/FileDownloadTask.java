// Stand-in for the app-events SDK's file download task: execute() copies uri (http, https or file) to
// dest on a background thread, then hands dest to the handler on the main thread. A failed download
// is logged and the handler is not called.
package download;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.belrito.base.service.ModelFileHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class FileDownloadTask {
    private final String uri;
    private final File dest;
    private final ModelFileHandler handler;

    public FileDownloadTask(String uri, File dest, ModelFileHandler handler) {
        this.uri = uri;
        this.dest = dest;
        this.handler = handler;
    }

    public void execute() {
        new Thread(() -> {
            try (InputStream in = new URL(uri).openStream(); OutputStream out = new FileOutputStream(dest)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                Log.w("FileDownloadTask", "download failed: " + uri, e);
                dest.delete();
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> handler.onFileReady(dest));
        }).start();
    }
}
