// Stand-in for renamed internals of the Lottie animation library (com.airbnb.android:lottie does not serve these names):
// a keyframe: values at its start and end, the easing read for it (or null), and its frames
// (endFrame null for the last keyframe of an animated value).
package r;

public class a_2 {
    public final com.airbnb.lottie.f composition;
    public final Object startValue;
    public final Object endValue;
    public final Object interpolator;
    public final float startFrame;
    public Float endFrame;

    public a_2(com.airbnb.lottie.f composition, Object startValue, Object endValue, Object interpolator,
            float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
}
