// Stand-in for the HTTP client's task runner task: a named piece of work.
package tasks;

public class Task {
    public final String name;

    public Task(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
