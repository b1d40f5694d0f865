/*
 * Shows a list of SearchItemBean rows, each with a title and an icon, and passes the title of a
 * tapped row to the listener given to the constructor. Rows are bound from the public items list,
 * which setItems refills in place. setItems does not notify the RecyclerView, so the caller must
 * trigger a refresh separately.
 */
package com.torrivex.hang19f91.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.entity.SearchItemBean;

import java.util.ArrayList;
import java.util.List;

public class SearchItemAdapter extends RecyclerView.Adapter<SearchItemAdapter.ItemViewHolder> {
    public List<SearchItemBean> items = new ArrayList<>();

    public interface OnItemClickListener {
        void onTitleSelected(String title);
    }

    public OnItemClickListener listener;

    public SearchItemAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only the item's title reaches the listener. The listener is called without a null check, so
     * it must be set before any row is tapped.
     */
    private void onItemClicked(SearchItemBean item, View v) {
        listener.onTitleSelected(item.title);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView icon;
        public LinearLayout root;

        public ItemViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.name);
            icon = itemView.findViewById(R.id.img);
            root = itemView.findViewById(R.id.root);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        SearchItemBean item = items.get(position);
        holder.title.setText(item.title);
        // The lambda captures the item bound at this position. When a recycled holder is rebound,
        // it gets a new click listener pointing at its new item.
        holder.root.setOnClickListener(v -> onItemClicked(item, v));
        holder.icon.setImageResource(item.icon);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_item, parent, false);
        return new ItemViewHolder(root);
    }

    /**
     * Clears the list first, then copies into it. Passing this.items itself therefore leaves the
     * list empty, and passing null throws from addAll.
     */
    public void setItems(List<SearchItemBean> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        // items is public and can be reassigned to null, in which case the count is 0.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same type, -1, so all rows share one holder pool built from one
        // layout.
        return -1;
    }

    @Override
    public long getItemId(int position) {
        return -1;
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
    }

    /**
     * The body is empty, so setHasStableIds(true) has no effect and the -1 ids from getItemId are
     * never used as stable ids.
     */
    @Override
    public void setHasStableIds(boolean hasStableIds) {

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {

    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {

    }
}
