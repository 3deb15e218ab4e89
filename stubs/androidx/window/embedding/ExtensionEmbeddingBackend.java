// Stand-in for androidx.window's ExtensionEmbeddingBackend (internal to that library, so the app's
// code cannot reach the real one): its split listener wrapper, whose static a(...) is the task that
// hands a list of splits to the registered consumer. The androidx.window artifact is not used.
package androidx.window.embedding;

import androidx.core.util.Consumer;

import java.util.List;

public final class ExtensionEmbeddingBackend {
    private ExtensionEmbeddingBackend() {
    }

    public static final class SplitListenerWrapper {
        private final Consumer<List<SplitInfo>> callback;

        public SplitListenerWrapper(Consumer<List<SplitInfo>> callback) {
            this.callback = callback;
        }

        /** Hands the splits to the wrapper's consumer. */
        public static void a(SplitListenerWrapper wrapper, List<SplitInfo> splits) {
            wrapper.callback.accept(splits);
        }
    }
}
