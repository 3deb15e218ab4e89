// Stand-in for renamed internals of the Lottie animation library (com.airbnb.android:lottie does not serve these names):
// a layer mask: its mode, path and opacity.
package m;

public class h_2 {
    public final g mode;
    public final l.a_2 path;
    public final l.a_2 opacity;

    public h_2(g mode, l.a_2 path, l.a_2 opacity) {
        this.mode = mode;
        this.path = path;
        this.opacity = opacity;
    }
}
