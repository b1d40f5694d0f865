package com.amap.api.services.route;

/** Stand-in for the AMap search SDK's WalkRouteResult. */
public class WalkRouteResult extends RouteResult<WalkPath> {
    WalkRouteResult(WalkPath path) {
        super(path);
    }
}
