package com.amap.api.services.route;

import java.util.Collections;
import java.util.List;

/** Stand-in for the AMap search SDK's RouteResult: the routes found between two points. */
public class RouteResult<P extends Path> {
    private final List<P> paths;

    RouteResult(P path) {
        paths = Collections.singletonList(path);
    }

    public List<P> getPaths() {
        return paths;
    }
}
