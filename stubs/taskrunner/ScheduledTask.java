// Stand-in for the HTTP client's task runner task with its queue: runs its work once.
package taskrunner;

import tasks.Task;
import tasks.TaskQueue;

public class ScheduledTask extends Task {
    public final TaskQueue queue;
    private final Runnable work;

    public ScheduledTask(String name, TaskQueue queue, Runnable work) {
        super(name);
        this.queue = queue;
        this.work = work;
    }

    void runOnce() {
        work.run();
    }
}
