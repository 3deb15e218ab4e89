// Stand-in for androidx.window's ExtensionEmbeddingBackend (internal to that library, so the app's
// code cannot reach the real one): its split listener wrapper, whose static a(...) is the task that
// hands a list of splits to the registered consumer; accept runs it on the wrapper's executor. The androidx.window artifact is not used.
package androidx.window.embedding;

import androidx.core.util.Consumer;

import java.util.List;
import java.util.concurrent.Executor;

public final class ExtensionEmbeddingBackend {
    private ExtensionEmbeddingBackend() {
    }

    public static final class SplitListenerWrapper {
        private final Executor executor;
        private final Consumer<List<SplitInfo>> callback;

        public SplitListenerWrapper(Executor executor, Consumer<List<SplitInfo>> callback) {
            this.executor = executor;
            this.callback = callback;
        }

        public void accept(List<SplitInfo> splits) {
            executor.execute(new g(0, this, splits));
        }

        /** Hands the splits to the wrapper's consumer. */
        public static void a(SplitListenerWrapper wrapper, List<SplitInfo> splits) {
            wrapper.callback.accept(splits);
        }
    }
}
