package holders;

// Holds the callback that a filter result goes to (CallbackAdapter type 2: a FilterResultCallback).
public final class CallbackHolder {
    public final Object callback;

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }
}
