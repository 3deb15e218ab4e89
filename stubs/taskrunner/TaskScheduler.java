// Stand-in for the HTTP client's task runner under the name its worker loop (app.dispatch.DispatchTask
// type 4) uses: the tasks ready to run, in the order scheduled, and the backend whose executor takes
// the worker back after a failed task. Logs go to tasks.TaskRunner's logger, the same runner's other
// name.
package taskrunner;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import tasks.TaskRunner;

public final class TaskScheduler {
    public static final Logger logger = TaskRunner.logger;

    /** Where the worker loops run. */
    public static final class Backend {
        public final ThreadPoolExecutor executor;

        public Backend(ThreadPoolExecutor executor) {
            this.executor = executor;
        }
    }

    public final Backend backend;
    public final ArrayDeque<ScheduledTask> ready = new ArrayDeque<>();

    public TaskScheduler(Backend backend) {
        this.backend = backend;
    }

    /** The next task to run, or null when none is ready, which ends the worker that asks. */
    public synchronized ScheduledTask awaitTaskToRun() {
        return ready.poll();
    }

    public static void runTask(TaskScheduler scheduler, ScheduledTask task) {
        Thread thread = Thread.currentThread();
        String name = thread.getName();
        thread.setName(task.name);
        try {
            task.runOnce();
        } finally {
            thread.setName(name);
        }
    }
}
