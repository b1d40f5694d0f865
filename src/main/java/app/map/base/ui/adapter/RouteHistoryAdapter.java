/*
 * Backs a list of route history rows, each showing "start → end" and the end address. setData
 * replaces the list and the delete flag without notifying the list view, so rows redraw only when
 * the caller notifies the adapter. getView fills a row from its bean and binds both the row tap
 * and the delete tap to that bean, reporting to the one listener set through
 * setOnRouteHistoryDeleteListener.
 */
package app.map.base.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.entity.RouteHistoryBean;

import java.util.List;

/**
 * Rows of recent routes: a tap on a row hands its route to onHistoryItemClick, the row's delete
 * control (shown when showDelete is true) to onRouteHistoryDelete.
 */
public class RouteHistoryAdapter extends BaseAdapter {

    public interface OnRouteHistoryDeleteListener {
        void onHistoryItemClick(RouteHistoryBean historyBean);

        void onRouteHistoryDelete(RouteHistoryBean historyBean);
    }

    private final Activity activity;
    private List<RouteHistoryBean> list;
    private boolean showDelete;
    private OnRouteHistoryDeleteListener listener;

    public RouteHistoryAdapter(Activity activity, List<RouteHistoryBean> list, boolean showDelete) {
        this.activity = activity;
        setData(list, showDelete);
    }

    /**
     * The list is kept by reference, so outside changes to it show on the next redraw; null is
     * accepted and shows no rows.
     */
    public void setData(List<RouteHistoryBean> list, boolean showDelete) {
        this.list = list;
        this.showDelete = showDelete;
    }

    public void setOnRouteHistoryDeleteListener(OnRouteHistoryDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view then never asks getItem or getView for a
        // row.
        return list == null ? 0 : list.size();
    }

    @Override
    public RouteHistoryBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id follows the slot rather than the route once the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is offered; inflating against parent without attaching
        // keeps the row's layout params.
        View view = convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.item_route_history, parent, false);
        // Listeners are set again on every call, so each handler captures this position's bean
        // rather than the bean a recycled row showed before.
        RouteHistoryBean bean = getItem(position);
        ((TextView) view.findViewById(R.id.tvRouteName)).setText(bean.getNameStart() + " → " + bean.getNameEnd());
        ((TextView) view.findViewById(R.id.tvRouteAddress)).setText(bean.getAddressEnd());
        View delete = view.findViewById(R.id.tvRouteDelete);
        // Visibility is set in both directions because a recycled row may still carry the other
        // state.
        delete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRouteHistoryDelete(bean);
            }
        });
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onHistoryItemClick(bean);
            }
        });
        return view;
    }
}
