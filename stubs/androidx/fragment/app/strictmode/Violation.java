// Stand-in for androidx.fragment's strict-mode Violation (see FragmentStrictMode): a fragment's
// breach of the strict-mode rules.
package androidx.fragment.app.strictmode;

import androidx.fragment.app.Fragment;

public abstract class Violation extends RuntimeException {
    public final Fragment fragment;

    protected Violation(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
