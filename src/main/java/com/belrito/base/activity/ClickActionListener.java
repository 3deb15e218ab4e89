package com.belrito.base.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belrito.base.util.CommonUtils;

import searchevent.SearchKeywordEvent;

/** Taps that act on an event, by kind: 5 searches for the event's keyword on the search screen. */
public class ClickActionListener implements View.OnClickListener {
    private final SearchKeywordEvent event;
    private final int kind;

    public ClickActionListener(SearchKeywordEvent event, int kind) {
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            Context context = view.getContext();
            context.startActivity(new Intent(context, CommonUtils.findActivityClass("searchFilter", false))
                    .putExtra("keyword", event.keyword));
        }
    }
}
