// Stand-in for the value a deferred callback is invoked with.
package callbacks;

public class CallbackTarget {
}
