// Stand-in for androidx.fragment's FragmentStrictMode (fragment 1.4 and newer; the build's fragment
// 1.3.6 has no strictmode package): the two penalties that a violation's policy calls for, under the
// static names a (hand the violation to the policy's listener) and b (log it and throw it).
package androidx.fragment.app.strictmode;

import android.util.Log;

public final class FragmentStrictMode {
    private FragmentStrictMode() {
    }

    public interface OnViolationListener {
        void onViolation(Violation violation);
    }

    /** What to do on a violation: tell the listener. */
    public static final class Policy {
        final OnViolationListener listener;

        public Policy(OnViolationListener listener) {
            this.listener = listener;
        }
    }

    /** The listener penalty: the policy's listener gets the violation. */
    public static void a(Policy policy, Violation violation) {
        policy.listener.onViolation(violation);
    }

    /** The death penalty: logs the violation of the named fragment and throws it. */
    public static void b(String fragmentName, Violation violation) {
        Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
        throw violation;
    }
}
