/*
 * Holds one spot as parsed from a server answer in NRequestManager. Every field is final and set
 * once in the constructor, so a spot does not change after it is created.
 */
package com.torrivex.hang19f91.net.common.vo;

/**
 * A street-view spot: name, cover picture, position and panorama id; a VIP spot is for members.
 */
public class ScenicSpotVO {
    private final String name;
    private final String cover;
    private final String panoId;
    private final double latitude;
    private final double longitude;
    /**
     * The class only stores this flag; what a member may see is decided by its readers.
     */
    private final boolean vip;

    public ScenicSpotVO(String name, String cover, String panoId, double latitude, double longitude, boolean vip) {
        this.name = name;
        this.cover = cover;
        this.panoId = panoId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.vip = vip;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getPanoId() {
        return panoId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean isVip() {
        return vip;
    }
}
