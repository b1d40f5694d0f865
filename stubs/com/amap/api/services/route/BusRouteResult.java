package com.amap.api.services.route;

/** Stand-in for the AMap search SDK's BusRouteResult. */
public class BusRouteResult extends RouteResult<BusPath> {
    BusRouteResult(BusPath path) {
        super(path);
    }
}
