// Stand-in for the social SDK's work queue: the items running, each leaving the list when finished.
package util;

import java.util.ArrayList;
import java.util.List;

public final class WorkQueue {
    public final List<WorkNode> running = new ArrayList<>();

    public synchronized void finishItem(WorkNode node) {
        running.remove(node);
    }
}
