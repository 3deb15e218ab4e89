package com.belrito.base.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.base.R;

/** A filter chip of the search screen: its text; a tap drops the filter at its position. */
public class FilteredHolder extends RecyclerView.ViewHolder {
    public int position;
    public final TextView textView;

    public FilteredHolder(FilteredAdapter adapter, View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.filterText);
        itemView.setOnClickListener(view -> adapter.activity.removeFilter(position));
    }
}
