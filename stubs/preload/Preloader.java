// Stand-in for a preloader: values made on first request and kept; asking each entry for its value
// makes them all ahead of use.
package preload;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class Preloader {
    /** One lazily made value. */
    public static final class Entry<T> {
        private final Callable<T> maker;
        private T value;
        private boolean made;

        public Entry(Callable<T> maker) {
            this.maker = maker;
        }

        public synchronized T getValue() {
            if (!made) {
                try {
                    value = maker.call();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                made = true;
            }
            return value;
        }
    }

    public final List<Entry<?>> entries = new ArrayList<>();
}
