// Stand-in for the HTTP client's task runner under the name its worker loop (app.dispatch.DispatchTask
// type 4) uses: the tasks ready to run, in the order scheduled, and the backend whose executor runs the
// workers; scheduling starts a worker when none runs. Logs go to tasks.TaskRunner's logger, the same
// runner's other name.
package taskrunner;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import app.dispatch.DispatchTask;

import tasks.TaskRunner;

public final class TaskScheduler {
    public static final Logger logger = TaskRunner.logger;

    /** Where the worker loops run. */
    public static final class Backend {
        public final Executor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                new SynchronousQueue<>(), runnable -> {
                    Thread thread = new Thread(runnable, "TaskScheduler");
                    thread.setDaemon(true);
                    return thread;
                });
    }

    public final Backend backend;
    private final ArrayDeque<ScheduledTask> ready = new ArrayDeque<>();
    private int workers;

    public TaskScheduler(Backend backend) {
        this.backend = backend;
    }

    public synchronized void schedule(ScheduledTask task) {
        ready.add(task);
        if (workers == 0) {
            workers++;
            backend.executor.execute(new DispatchTask(this, 4));
        }
    }

    /** The next task to run, or null when none is ready, which ends the worker that asks. */
    public synchronized ScheduledTask awaitTaskToRun() {
        ScheduledTask task = ready.poll();
        if (task == null) {
            workers--;
        }
        return task;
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
