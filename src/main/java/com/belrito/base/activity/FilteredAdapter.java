/*
 * Shows the activity's shared filters list as a RecyclerView of labels. The list belongs to the
 * activity, so after changing it the caller must call notifyDataSetChanged, as SearchQueryListener
 * does. Each bind stores its position in the holder.
 */
package com.belrito.base.activity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.base.model.SearchCategoryModel;
import com.belrito.base.model.SearchTagModel;
import com.belrito.base.util.AppUtils;

import resources.FilterUtils;

public final class FilteredAdapter extends RecyclerView.Adapter {
    public final CommonSearchFilterActivity activity;

    public FilteredAdapter(CommonSearchFilterActivity commonSearchFilterActivity) {
        this.activity = commonSearchFilterActivity;
    }

    @Override
    public final int getItemCount() {
        return this.activity.filters.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilteredHolder holder = (FilteredHolder) viewHolder;
        holder.position = position;
        CommonSearchFilterActivity activity = this.activity;
        // A SearchTagModel shows its formatted text as it is.
        if (activity.filters.get(position) instanceof SearchTagModel) {
            holder.textView.setText(AppUtils.formatText(((SearchTagModel) activity.filters.get(position)).getText()));
        } else {
            holder.textView.setText("#" + AppUtils.formatText(((SearchCategoryModel) activity.filters.get(position)).getName()));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new FilteredHolder(this, LayoutInflater.from(this.activity).inflate(FilterUtils.item_common_filter, viewGroup, false));
    }
}
