/*
 * Lists the steps of a walking route, one AMap WalkStep per row, using the item_bus_segment
 * layout. The first row always shows a start marker and the last row an end marker. Rows in
 * between show the step's action icon and instruction. The up and down connector icons and the
 * split line are shown or hidden by position, so consecutive rows join into one vertical chain.
 */
package com.torrivex.hang19f91.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.map.amap.route.util.RouteIconUtil;

import com.amap.api.services.route.WalkStep;
import com.qyjiuzuoshou.weixingdituo.R;

import java.util.List;

public class WalkDetailsAdapter extends BaseRecyclerAdapter<WalkStep> {

    public interface OnItemClickListener {

    }

    public WalkDetailsAdapter(Context context, List<WalkStep> data) {
        super(context, data);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_bus_segment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The child views are looked up again on every bind rather than cached in the holder.
        ImageView mIvImage = holder.rootView.findViewById(R.id.bus_dir_icon);
        TextView mTvName = holder.rootView.findViewById(R.id.bus_line_name);
        ImageView mIvUp = holder.rootView.findViewById(R.id.bus_dir_icon_up);
        ImageView mIvDown = holder.rootView.findViewById(R.id.bus_dir_icon_down);
        ImageView mLine = holder.rootView.findViewById(R.id.bus_seg_split_line);
        WalkStep step = getDataList().get(position);
        // The first and last positions get fixed text, so those two steps' own instructions never
        // appear. With two steps, the list shows just "出发" and "到达终点". With one step, position 0
        // takes this branch, so only the start marker is drawn.
        if (position == 0) {
            mIvImage.setImageResource(R.drawable.dir_start);
            mTvName.setText("出发");
            mIvUp.setVisibility(View.GONE);
            mIvDown.setVisibility(View.VISIBLE);
            mLine.setVisibility(View.GONE);
        } else if (position == getDataList().size() - 1) {
            mIvImage.setImageResource(R.drawable.dir_end);
            mTvName.setText("到达终点");
            mIvUp.setVisibility(View.VISIBLE);
            mIvDown.setVisibility(View.GONE);
            mLine.setVisibility(View.VISIBLE);
        } else {
            // RouteIconUtil maps the step's action string to a drawable resource.
            mIvImage.setImageResource(RouteIconUtil.getWalkActionIcon(step.getAction()));
            mTvName.setText(step.getInstruction());
            mIvUp.setVisibility(View.VISIBLE);
            mIvDown.setVisibility(View.VISIBLE);
            mLine.setVisibility(View.VISIBLE);
        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    }
}
