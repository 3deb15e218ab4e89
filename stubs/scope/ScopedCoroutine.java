// Stand-in for the coroutines runtime's scope coroutine, as u0_2.runSuspending uses it: it takes the
// block's result as its completion state. While a child it waits for is unfinished, completion waits
// (COMPLETING_WAITING); a second completion is refused with IllegalStateException.
package scope;

import core.JobStates;

public class ScopedCoroutine<T> {
    private final int unfinishedChildren;
    private boolean completed;

    public ScopedCoroutine(int unfinishedChildren) {
        this.unfinishedChildren = unfinishedChildren;
    }

    public Object completeWith(Object state) {
        if (completed) {
            throw new IllegalStateException("Coroutine is already completed: " + state);
        }
        completed = true;
        return unfinishedChildren > 0 ? JobStates.COMPLETING_WAITING : state;
    }
}
