// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// a package fragment descriptor.
package y5;

public interface F_2 {
}
