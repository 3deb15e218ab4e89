// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// a function descriptor.
package y5;

public interface u_2 extends d {
}
