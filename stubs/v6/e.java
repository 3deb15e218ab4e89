// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// a check on a function descriptor, with the text shown when it fails.
package v6;

public interface e {
    boolean a(y5.u_2 function);

    String getDescription();
}
