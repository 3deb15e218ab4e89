// Stand-in for renamed internals of the Lottie animation library (com.airbnb.android:lottie does not serve these names):
// a path: its vertices, the tangents into and out of each, and whether it is closed.
package p;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class ShapeData {
    public final boolean closed;
    public final List<PointF> vertices = new ArrayList<>();
    public final List<PointF> inTangents = new ArrayList<>();
    public final List<PointF> outTangents = new ArrayList<>();

    public ShapeData(boolean closed) {
        this.closed = closed;
    }
}
