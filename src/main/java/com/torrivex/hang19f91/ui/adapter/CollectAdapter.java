/*
 * Lists saved places by name and address and keeps the set of places checked in edit mode.
 * editMode is a public field read at every bind, so a change to it shows once the rows are
 * rebound. setData, selectAll and enterEditMode each change the list or the checks and then rebind
 * every row. getSelectedItems returns a copy, so changing it leaves the checks alone.
 */
package com.torrivex.hang19f91.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.entity.PoiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of favourite places. Out of edit mode a tap hands the place to the listener; in edit mode
 * each row shows a check and a tap toggles it.
 */
public class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.ViewHolder> {

    public interface ItemClickListener {
        void onItemClick(PoiBean item);
    }

    public boolean editMode;
    private final Context context;
    private final ItemClickListener listener;
    private List<PoiBean> items = new ArrayList<>();
    private final List<PoiBean> selectedItems = new ArrayList<>();

    public CollectAdapter(Context context, List<PoiBean> items, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        setData(items);
    }

    public void setData(List<PoiBean> items) {
        // Null becomes an empty list so counting and binding never see null; a given list is kept
        // as it is, not copied.
        this.items = items == null ? new ArrayList<>() : items;
        // Drops checks on places missing from the new list, matched with equals: with A and B
        // checked and a new list of only B, B stays checked.
        selectedItems.retainAll(this.items);
        notifyDataSetChanged();
    }

    public List<PoiBean> getItems() {
        return items;
    }

    public List<PoiBean> getSelectedItems() {
        return new ArrayList<>(selectedItems);
    }

    public void selectAll() {
        selectedItems.clear();
        selectedItems.addAll(items);
        notifyDataSetChanged();
    }

    /** Starts edit mode with nothing checked. */
    public void enterEditMode() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox check;
        final TextView name;
        final TextView address;

        ViewHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.cbCollect);
            name = itemView.findViewById(R.id.tvCollectName);
            address = itemView.findViewById(R.id.tvCollectAddress);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_collect, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PoiBean item = items.get(position);
        holder.name.setText(item.getName());
        holder.address.setText(item.getAddress());
        holder.check.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // Set on every bind from selectedItems, since a recycled holder still shows the previous
        // row's check.
        holder.check.setChecked(selectedItems.contains(item));
        holder.itemView.setOnClickListener(v -> {
            if (!editMode) {
                listener.onItemClick(item);
            } else {
                // remove returns true when the place was checked, so one call unchecks it and
                // otherwise it is added; only this row's box is redrawn, with no notify.
                if (!selectedItems.remove(item)) {
                    selectedItems.add(item);
                }
                holder.check.setChecked(selectedItems.contains(item));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
