// Stand-in for the HTTP client's task runner queue: a named queue of tasks.
package tasks;

public class TaskQueue {
    public final String name;

    public TaskQueue(String name) {
        this.name = name;
    }
}
