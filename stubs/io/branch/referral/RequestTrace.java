// Stand-in for the deep-link SDK's request trace: the steps a request went through, in order.
package io.branch.referral;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestTrace {
    public final List<String> steps = Collections.synchronizedList(new ArrayList<>());

    public void j(String step) {
        steps.add(step);
        Log.v("BranchSDK", step);
    }
}
