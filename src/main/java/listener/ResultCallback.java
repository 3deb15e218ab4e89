package listener;

import java.util.List;

/** Gets the outcome of a job on a screen: the items it produced, or null when there were none. */
public interface ResultCallback<T> {
    void onResult(List<T> items, Object error);
}
