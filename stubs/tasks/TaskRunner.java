// Stand-in for the HTTP client's task runner: the logger its task log lines go to.
package tasks;

import java.util.logging.Logger;

public final class TaskRunner {
    public static final Logger logger = Logger.getLogger(TaskRunner.class.getName());
}
