package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

/**
 * Stand-in for the AMap search SDK's RouteSearch: each route is one straight line between the
 * two points, its length measured on a spherical earth and its time at a plain speed per mode
 * (car 36 km/h, bus 18 km/h, on foot 1.2 m/s). Answers reach the listener on the main thread.
 */
public class RouteSearch {
    private static final float DRIVE_SPEED = 10f, BUS_SPEED = 5f, WALK_SPEED = 1.2f;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public interface OnRouteSearchListener {
        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);
    }

    public static class FromAndTo {
        final LatLonPoint from, to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;

        public DriveRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class BusRouteQuery {
        final FromAndTo fromAndTo;

        public BusRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class WalkRouteQuery {
        final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        DriveRouteResult result = new DriveRouteResult(measure(new DrivePath(), query.fromAndTo, DRIVE_SPEED));
        main.post(() -> listener.onDriveRouteSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        BusRouteResult result = new BusRouteResult(measure(new BusPath(), query.fromAndTo, BUS_SPEED));
        main.post(() -> listener.onBusRouteSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }

    /** One step, straight on to the destination. */
    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        WalkPath path = measure(new WalkPath(), query.fromAndTo, WALK_SPEED);
        WalkStep step = new WalkStep();
        step.action = "直行";
        step.instruction = "步行" + Math.round(path.distance) + "米";
        path.steps.add(step);
        WalkRouteResult result = new WalkRouteResult(path);
        main.post(() -> listener.onWalkRouteSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }

    private static <P extends Path> P measure(P path, FromAndTo fromAndTo, float speed) {
        path.distance = AMapUtils.calculateLineDistance(new LatLng(fromAndTo.from.getLatitude(), fromAndTo.from.getLongitude()),
                new LatLng(fromAndTo.to.getLatitude(), fromAndTo.to.getLongitude()));
        path.duration = Math.round(path.distance / speed);
        return path;
    }
}
