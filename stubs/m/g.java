// Stand-in for renamed internals of the Lottie animation library (com.airbnb.android:lottie does not serve these names):
// the mask modes.
package m;

public enum g {
    MaskModeAdd, MaskModeSubtract, MaskModeIntersect
}
