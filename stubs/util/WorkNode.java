// Stand-in for the social SDK's work queue item: the callback it runs.
package util;

public final class WorkNode {
    public final Runnable callback;

    public WorkNode(Runnable callback) {
        this.callback = callback;
    }
}
