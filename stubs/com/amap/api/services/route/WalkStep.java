package com.amap.api.services.route;

/** Stand-in for the AMap search SDK's WalkStep: one leg of a walk, what to do and how far. */
public class WalkStep {
    String instruction = "";
    String action = "";
    float distance;
    long duration;

    public String getInstruction() {
        return instruction;
    }

    public String getAction() {
        return action;
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }
}
