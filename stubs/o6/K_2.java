// Stand-in for renamed Kotlin-reflect internals (the real kotlin-reflect classes are not served under these names):
// the attributes a type carries: its annotations and, for function types, how many of its
// leading arguments are context receivers.
package o6;

public final class K_2 {
    public static final K_2 c = new K_2(new z5.i_2(), 0);

    private final z5.h_2 annotations;
    private final int contextReceiverCount;

    public K_2(z5.h_2 annotations, int contextReceiverCount) {
        this.annotations = annotations;
        this.contextReceiverCount = contextReceiverCount;
    }

    public z5.h_2 annotations() {
        return annotations;
    }

    public int contextReceiverCount() {
        return contextReceiverCount;
    }
}
