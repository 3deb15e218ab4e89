// Stand-in for androidx.window's SidecarWindowBackend (internal to that library, so the app's code
// cannot reach the real one): its layout-change callback wrapper, whose static a(...) is the task that
// hands a new window layout to the registered consumer. The androidx.window artifact is not used.
package androidx.window.layout.adapter.sidecar;

import androidx.core.util.Consumer;
import androidx.window.layout.WindowLayoutInfo;

public final class SidecarWindowBackend {
    private SidecarWindowBackend() {
    }

    public static final class WindowLayoutChangeCallbackWrapper {
        private final Consumer<WindowLayoutInfo> callback;

        public WindowLayoutChangeCallbackWrapper(Consumer<WindowLayoutInfo> callback) {
            this.callback = callback;
        }

        /** Hands the layout to the wrapper's consumer. */
        public static void a(WindowLayoutChangeCallbackWrapper wrapper, WindowLayoutInfo layout) {
            wrapper.callback.accept(layout);
        }
    }
}
