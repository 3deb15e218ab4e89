// Stand-in for the deep-link SDK's network request task (renamed): its trace (c_2).
package io.branch.referral;

public class w_2 {
    public final RequestTrace c_2 = new RequestTrace();
}
