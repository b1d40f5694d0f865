package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the AMap search SDK's WalkPath: a route on foot, step by step. */
public class WalkPath extends Path {
    final List<WalkStep> steps = new ArrayList<>();

    public List<WalkStep> getSteps() {
        return steps;
    }
}
