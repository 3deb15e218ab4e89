/*
 * Builds its three equal-width option views in code and maps a tap, by the view's position,
 * through SHOWN into sortList. setSortList must be called before taps reach the listener; until
 * then a tap only moves the highlight.
 */
package com.belrito.base.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belrito.base.adapter.CommonSortListAdapter;
import com.belrito.base.model.SortOption;

import baseres.BaseDrawable;

import java.util.List;

/**
 * Three sort options in a row under the list's bar. The first, second and third shown are options 0,
 * 3 and 1 of the sort list (the list screen sets their texts in that order); a tap highlights the
 * option and hands it to the listener.
 */
public class ShopneyQuickSortView extends LinearLayout {
    /**
     * The shown option at index i picks sortList entry SHOWN[i], so the list needs at least four
     * entries.
     */
    private static final int[] SHOWN = {0, 3, 1};

    public final TextView firstOptionTv;
    public final TextView secondOptionTv;
    public final TextView thirdOptionTv;
    public final View firstItemView;
    public View selectedItemView;

    private List<?> sortList;
    private CommonSortListAdapter.SortListener listener;

    public ShopneyQuickSortView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        // Converts 8 dp to pixels; for example, density 2.0 gives 16 px.
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        firstOptionTv = option(context, 0);
        secondOptionTv = option(context, 1);
        thirdOptionTv = option(context, 2);
        // firstItemView is the same view as firstOptionTv.
        firstItemView = firstOptionTv;
    }

    private TextView option(Context context, int index) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        int pad = Math.round(6 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(v -> select(v, index));
        // A width of 0 with weight 1 makes the three options share the row equally.
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    public void setSortList(List<?> sortList) {
        this.sortList = sortList;
    }

    public void setQuickSortListener(CommonSortListAdapter.SortListener listener) {
        this.listener = listener;
    }

    private void select(View view, int index) {
        // Clearing the former highlight keeps exactly one option marked.
        if (selectedItemView != null) {
            selectedItemView.setBackground(null);
        }
        selectedItemView = view;
        view.setBackground(ContextCompat.getDrawable(getContext(), BaseDrawable.rounded_quick_sort_bg2_orange));
        if (listener != null && sortList != null) {
            // A tap on the third option (index 2) hands on sortList entry 1, and the entries must
            // be SortOption.
            listener.onSortSelected((SortOption) sortList.get(SHOWN[index]));
        }
    }
}
