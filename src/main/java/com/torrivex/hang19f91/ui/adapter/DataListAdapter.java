/*
 * Shows scenic spots in BaseQuickAdapter rows built from item_data_list, each with its name and a
 * cover image loaded through ImageLoader. The constructor turns the library's position-based item
 * click into a call with the spot at that position, so the callback receives the spot itself.
 */
package com.torrivex.hang19f91.ui.adapter;

import androidx.annotation.NonNull;

import app.map.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.net.common.vo.ScenicSpotVO;

/**
 * The street-view spots of the list tab: cover and name; a tap hands the spot to the click callback.
 */
public class DataListAdapter extends BaseQuickAdapter<ScenicSpotVO, BaseViewHolder> {

    public interface OnItemClick<T> {
        void onItemClick(T item);
    }

    public DataListAdapter(OnItemClick<ScenicSpotVO> onItemClick) {
        super(R.layout.item_data_list);
        setOnItemClickListener((adapter, view, position) -> onItemClick.onItemClick(getItem(position)));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ScenicSpotVO item) {
        holder.setText(R.id.tvName, item.getName());
        ImageLoader.loadImage(holder.itemView.getContext(), item.getCover(), holder.getView(R.id.ivCover));
    }
}
