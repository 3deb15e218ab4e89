package com.facebook.login;

import app.dialog.DispatchRunnable;

import com.belrito.base.adapter.CommonSortListAdapter;
import com.belrito.base.model.SortOption;

/**
 * The app's own callbacks, merged under this name in the build it comes from; b is the object they
 * act on. Kind 15: a sort option chosen in the sort menu of a product list (b): the list is sorted
 * that way and the menu closes (DispatchRunnable kind 11).
 */
public class u_2 implements CommonSortListAdapter.SortListener {
    public final Object b;
    private final int kind;

    public u_2(Object b, int kind) {
        this.b = b;
        this.kind = kind;
    }

    @Override
    public void onSortSelected(SortOption option) {
        if (kind == 15) {
            new DispatchRunnable(11, this, option).run();
        }
    }
}
