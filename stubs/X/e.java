// Stand-in for the image loader's renamed target (the receiver of one load): c(Exception, Drawable)
// when the load failed, d(Object resource, W.a_2 transition) with the loaded Bitmap.
package X;

import android.graphics.drawable.Drawable;

public abstract class e {
    public abstract void c(Exception exception, Drawable errorDrawable);

    public abstract void d(Object resource, W.a_2 transition);
}
