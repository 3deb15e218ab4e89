// Stand-in for a renamed skeleton-screen library's RecyclerView screen: shows a few placeholder rows
// of one layout in the list, and hide() gives the list its real adapter back.
package d0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class d {
    static final int ROWS = 6;

    private final RecyclerView list;
    private final RecyclerView.Adapter<?> adapter;
    private final int rowLayout;

    d(RecyclerView list, RecyclerView.Adapter<?> adapter, int rowLayout) {
        this.list = list;
        this.adapter = adapter;
        this.rowLayout = rowLayout;
    }

    void show() {
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return ROWS;
            }
        });
    }

    public void hide() {
        list.setAdapter(adapter);
    }
}
