/*
 * Route screen between two places. init decodes the start and end places from JSON extras, and
 * checking a transport-mode button triggers search, which asks the route service asynchronously.
 * Each of the three callbacks passes its result to showPath, which shows the first route's
 * distance and time and records the pair in the route history; the walking callback also lists the
 * steps. With no destination the search is skipped, and the end label opens the search screen
 * instead.
 */
package com.torrivex.hang19f91.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.map.util.RouteHistory;
import app.map.util.ToastUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.Path;
import com.amap.api.services.route.RouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.databinding.ActivityPathLineBinding;
import com.torrivex.hang19f91.entity.PoiBean;
import com.torrivex.hang19f91.entity.RouteHistoryBean;
import com.torrivex.hang19f91.ui.adapter.WalkDetailsAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 路线：起点到终点的驾车、公交、步行路线，显示距离和时间，步行时列出每一步
 */
public class PathLineActivity extends BaseActivity<ActivityPathLineBinding> implements RouteSearch.OnRouteSearchListener {
    /**
     * Decoded from the intent in init; both search and the history entry use them.
     */
    private PoiBean start;
    private PoiBean end;
    /**
     * Created once, with this activity as its listener, so results come back through the
     * on*RouteSearched methods.
     */
    private RouteSearch routeSearch;

    /**
     * @param end  null: the user has still to pick the destination
     * @param mode 0 drive, 1 bus, 2 walk, -1 none chosen (drive is shown)
     */
    public static void startAc(Context context, PoiBean start, PoiBean end, int mode) {
        Intent intent = new Intent(context, PathLineActivity.class);
        // A JSONException from start leaves both place extras unset, since the end is written
        // inside the same try.
        try {
            intent.putExtra("start", start.toJSON().toString());
            if (end != null) {
                intent.putExtra("end", end.toJSON().toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Mode -1 is passed through as is; init maps it to drive.
        intent.putExtra("mode", mode);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_path_line;
    }

    @Override
    public void init() {
        setCustomTitle("路线");
        start = poi(getIntent().getStringExtra("start"));
        end = poi(getIntent().getStringExtra("end"));
        viewBinding.tvStart.setText(name(start));
        if (end != null) {
            viewBinding.tvEnd.setText(name(end));
        } else {
            viewBinding.tvEnd.setOnClickListener(v -> {
                // The search screen in mode 0 later reopens this screen with the current position
                // as start and the picked place as end, so this copy is closed.
                SearchActivityMain2.startAc(this, "");
                finish();
            });
        }
        viewBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        // The listener is set before check so that the initial check below runs the first search.
        viewBinding.rgMode.setOnCheckedChangeListener((group, checkedId) -> search(checkedId));
        int mode = getIntent().getIntExtra("mode", -1);
        // Any mode other than 1 or 2 selects drive.
        viewBinding.rgMode.check(mode == 1 ? R.id.rbBus : mode == 2 ? R.id.rbWalk : R.id.rbDrive);
    }

    private static PoiBean poi(String json) {
        // A missing extra gives null, meaning no destination. A parse failure still returns a bean
        // holding whatever fromJSON had set.
        if (json == null) {
            return null;
        }
        PoiBean poi = new PoiBean();
        try {
            poi.fromJSON(new JSONObject(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return poi;
    }

    private static String name(PoiBean poi) {
        // Falls back to the address when the place has no name.
        return TextUtils.isEmpty(poi.getName()) ? poi.getAddress() : poi.getName();
    }

    private void search(int checkedId) {
        // Old figures and steps are cleared on each mode switch, before the new search answers.
        viewBinding.tvDistance.setText("");
        viewBinding.tvTime.setText("");
        viewBinding.mRecyclerView.setVisibility(View.GONE);
        if (end == null) {
            return;
        }
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(start.getLatitude(), start.getLongitude()),
                new LatLonPoint(end.getLatitude(), end.getLongitude()));
        if (checkedId == R.id.rbBus) {
            routeSearch.calculateBusRouteAsyn(new RouteSearch.BusRouteQuery(fromAndTo));
        } else if (checkedId == R.id.rbWalk) {
            routeSearch.calculateWalkRouteAsyn(new RouteSearch.WalkRouteQuery(fromAndTo));
        } else {
            routeSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(fromAndTo));
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
        showPath(result, rCode);
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int rCode) {
        showPath(result, rCode);
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
        WalkPath path = showPath(result, rCode);
        if (path != null) {
            // The adapter draws its first row as the start and its last as the destination.
            List<WalkStep> steps = new ArrayList<>();
            steps.add(new WalkStep());
            steps.addAll(path.getSteps());
            steps.add(new WalkStep());
            viewBinding.mRecyclerView.setAdapter(new WalkDetailsAdapter(this, steps));
            viewBinding.mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /** Shows the first route's distance and time and keeps the route in the history; null when none was found. */
    private <P extends Path> P showPath(RouteResult<P> result, int rCode) {
        // Fails on a non-success code, a null result or an empty path list; the step list then
        // stays hidden.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getPaths().isEmpty()) {
            ToastUtils.show(this, "未找到路线");
            return null;
        }
        P path = result.getPaths().get(0);
        float metres = path.getDistance();
        // Below 1000 m the distance shows whole metres, otherwise one decimal in km: 1234 gives
        // "1.2公里".
        viewBinding.tvDistance.setText(metres < 1000 ? Math.round(metres) + "米" : String.format(Locale.US, "%.1f公里", metres / 1000));
        // Seconds are rounded up to minutes: 61 s is 2 minutes, and 3725 s is 63 minutes, shown as
        // "1小时3分钟".
        long minutes = (path.getDuration() + 59) / 60;
        viewBinding.tvTime.setText(minutes < 60 ? minutes + "分钟" : minutes / 60 + "小时" + minutes % 60 + "分钟");
        try {
            // Each successful search, including every mode switch, adds the start and end to the
            // route history.
            RouteHistory.addRouteHistory(new RouteHistoryBean(start, end));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return path;
    }
}
