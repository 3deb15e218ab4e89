// Stand-in for the social SDK's work queue: items run on its executor and leave the running list when
// finished.
package util;

import app.dialog.DispatchRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class WorkQueue {
    public final List<WorkNode> running = new ArrayList<>();
    private final Executor executor;

    public WorkQueue(Executor executor) {
        this.executor = executor;
    }

    public synchronized WorkNode addActiveWorkItem(Runnable callback) {
        WorkNode node = new WorkNode(callback);
        running.add(node);
        executor.execute(new DispatchRunnable(-1, node, this));
        return node;
    }

    public synchronized void finishItem(WorkNode node) {
        running.remove(node);
    }
}
