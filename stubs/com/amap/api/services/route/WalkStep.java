package com.amap.api.services.route;

/** Stand-in for the AMap search SDK's WalkStep: one leg of a walk and what to do. */
public class WalkStep {
    String instruction = "";
    String action = "";

    public String getInstruction() {
        return instruction;
    }

    public String getAction() {
        return action;
    }
}
