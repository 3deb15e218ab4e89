/*
 * Lists SortOption entries as padded text rows and keeps track of one chosen option.
 * onBindViewHolder makes the row that isSelected matches bold and draws it in the theme colour. A
 * tap stores that option through setSelected, redraws every row and then tells the SortListener. A
 * null options list shows as an empty one.
 */
package com.belrito.base.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.base.model.SortOption;
import com.belrito.base.util.CommonUtils;
import com.belrito.base.view.BelritoTextView;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** The sort options as a list, the chosen one in the theme's colour; a tap chooses one. */
public class CommonSortListAdapter extends RecyclerView.Adapter<CommonSortListAdapter.Holder> {
    /** Gets the sort option the user chose. */
    public interface SortListener {
        void onSortSelected(SortOption option);
    }

    private final Context context;
    private final List<?> options;
    private final SortListener listener;
    private SortOption selected;

    public CommonSortListAdapter(Context context, SortOption selected, List<?> options, SortListener listener) {
        this.context = context;
        this.selected = selected;
        // A null list is replaced by an empty one, so getItemCount and binding never see null.
        this.options = options != null ? options : Collections.emptyList();
        this.listener = listener;
    }

    public void setSelected(SortOption option) {
        selected = option;
        notifyDataSetChanged();
    }

    // Options are the same when they sort by the same field in the same direction.
    boolean isSelected(SortOption option) {
        // Because options are matched by value, an option built separately still marks its row;
        // with no option chosen, no row is marked.
        return selected != null && Objects.equals(selected.field, option.field) && selected.descending == option.descending;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        BelritoTextView view = new BelritoTextView(context);
        // 16 dp of padding on every side, converted to pixels for this context.
        int pad = CommonUtils.dpToPx(16, context);
        view.setPadding(pad, pad, pad, pad);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The list is loosely typed, but every entry must be a SortOption or this cast fails.
        SortOption option = (SortOption) options.get(position);
        BelritoTextView view = (BelritoTextView) holder.itemView;
        view.setText(option.getTitle());
        boolean chosen = isSelected(option);
        view.setTypeface(chosen ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // The chosen row takes the theme's colour; every other row uses one fixed colour.
        view.setTextColor(chosen ? CommonUtils.getThemeColor() : 0xFF222222);
        view.setOnClickListener(v -> {
            // The choice is stored before the listener hears of it, so isSelected is already true
            // for the option by the time onSortSelected runs.
            setSelected(option);
            listener.onSortSelected(option);
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(BelritoTextView view) {
            super(view);
        }
    }
}
