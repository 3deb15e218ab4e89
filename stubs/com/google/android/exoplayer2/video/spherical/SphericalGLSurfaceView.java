// Stand-in for ExoPlayer's SphericalGLSurfaceView under the renamed fields the app's code reaches:
// g (the current SurfaceTexture), h (the Surface on it) and a (the listeners told of a new surface).
// No 360-degree renderer is rebuilt here; where exoplayer's own AAR is on the class path, this class
// shadows that one. g and h are null until the first surface (marked so, as exoplayer's package
// declares its members non-null).
package com.google.android.exoplayer2.video.spherical;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArrayList;

import player.SurfaceListener;

public class SphericalGLSurfaceView extends GLSurfaceView {
    public final CopyOnWriteArrayList<SurfaceListener> a = new CopyOnWriteArrayList<>();
    @Nullable
    public SurfaceTexture g;
    @Nullable
    public Surface h;

    public SphericalGLSurfaceView(Context context) {
        super(context);
    }
}
