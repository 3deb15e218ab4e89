// Stand-in for renamed internals of the Lottie animation library (com.airbnb.android:lottie does not serve these names):
// the layer types, by their "ty" number; Unknown for any other.
package n;

public enum f {
    PreComp, Solid, Image, Null, Shape, Text, Unknown
}
