package com.torrivex.hang19f91.net.constants;

/**
 * Features that only a member may use.
 */
public enum FeatureEnum {
    /**
     * CacheUtils.canUse gives the same answer for every constant.
     */
    BEIDOU
}
