package com.amap.api.services.route;

/** Stand-in for the AMap search SDK's DriveRouteResult. */
public class DriveRouteResult extends RouteResult<DrivePath> {
    DriveRouteResult(DrivePath path) {
        super(path);
    }
}
