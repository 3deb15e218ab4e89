// Stand-in for the coroutines runtime's "completed exceptionally" state.
package core;

public class FailedResult {
    public final boolean handled;
    public final Throwable cause;

    public FailedResult(boolean handled, Throwable cause) {
        this.handled = handled;
        this.cause = cause;
    }
}
