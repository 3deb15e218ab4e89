// Stand-in for the app-events SDK's model file store: the folder that holds downloaded model files
// ("models" in the app's files folder), or null when it can't be made.
package ml;

import com.belrito.BelritoApplication;

import java.io.File;

public final class ModelFiles {
    public static File getDirectory() {
        File dir = new File(BelritoApplication.instance.getFilesDir(), "models");
        return dir.isDirectory() || dir.mkdirs() ? dir : null;
    }
}
