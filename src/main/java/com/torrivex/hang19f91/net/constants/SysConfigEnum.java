package com.torrivex.hang19f91.net.constants;

/**
 * Keys of the system configuration that CacheUtils holds.
 */
public enum SysConfigEnum {
    MAPVR_STREETVIEW_SERVER,
    /**
     * getConfig reads this one from the bundled resources, never from the cache.
     */
    FREE_MINUTES
}
