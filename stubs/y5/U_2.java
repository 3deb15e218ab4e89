// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// a type-alias descriptor.
package y5;

public interface U_2 {
}
