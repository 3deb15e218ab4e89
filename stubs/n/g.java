// Stand-in for renamed internals of the Lottie animation library (com.airbnb.android:lottie does not serve these names):
// the track-matte types, by their "tt" number.
package n;

public enum g {
    None, Add, Invert, Luma, LumaInverted, Unknown
}
