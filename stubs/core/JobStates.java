// Stand-in for the coroutines runtime's job-state helpers: the marker for a completion that waits for
// children, and unbox, which gives a state as the value it holds.
package core;

public final class JobStates {
    public static final Object COMPLETING_WAITING = new Object() {
        @Override
        public String toString() {
            return "COMPLETING_WAITING";
        }
    };

    public static Object unbox(Object state) {
        return state;
    }
}
