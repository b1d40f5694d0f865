/*
 * Reads and writes the map settings as typed preference values. Each getter returns a default when
 * its key was never set: the satellite map, no tilt, no traffic layer, and zoom, overlook and
 * rotate gestures allowed.
 */
package com.torrivex.hang19f91.entity;

import com.torrivex.hang19f91.net.util.SharePreferenceUtils;

/**
 * The map display settings, kept in the preferences. Map type 0 is the normal map, 2 the
 * satellite map; overlook 1 tilts the map.
 */
public class SettingConfig {

    public static int getMapTag() {
        // The Integer default makes SharePreferenceUtils read the key with getInt. The cast works
        // because setMapTag only ever writes the key as an int.
        return (int) SharePreferenceUtils.get("map_tag", 2);
    }

    public static void setMapTag(int mapTag) {
        SharePreferenceUtils.put("map_tag", mapTag);
    }

    public static int getMapTagOverLook() {
        return (int) SharePreferenceUtils.get("map_tag_overlook", 0);
    }

    public static void setMapTagOverLook(int overLook) {
        SharePreferenceUtils.put("map_tag_overlook", overLook);
    }

    public static boolean isTrafficEnable() {
        return (boolean) SharePreferenceUtils.get("traffic_enable", false);
    }

    public static void setTrafficEnable(boolean enable) {
        SharePreferenceUtils.put("traffic_enable", enable);
    }

    public static boolean isZoomGesturesEnabled() {
        return (boolean) SharePreferenceUtils.get("zoom_gestures_enable", true);
    }

    public static boolean isOverlookEnable() {
        return (boolean) SharePreferenceUtils.get("overlook_enable", true);
    }

    public static boolean isRotateEnable() {
        return (boolean) SharePreferenceUtils.get("rotate_enable", true);
    }
}
