/*
 * Binds the caller's list as it is, with no copy, to a RecyclerView, one plain TextView for each
 * item. Each item's text comes from String.valueOf, so a null item shows "null". Items the caller
 * adds or removes appear only after the adapter is notified.
 */
package com.belrito.base.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

// Shows the chat list, one line of text per item.
public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ItemHolder> {
    static class ItemHolder extends RecyclerView.ViewHolder {
        ItemHolder(TextView view) {
            super(view);
        }
    }

    private final List<Object> items;

    public ChatListAdapter(List<Object> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
