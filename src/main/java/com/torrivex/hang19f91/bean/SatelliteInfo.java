/*
 * Copies one satellite's values out of a GnssStatus at construction, so later reads need no status
 * object. Each getter returns a field fixed at that moment, and getPrn and getSvid return the same
 * number.
 */
package com.torrivex.hang19f91.bean;

import android.location.GnssStatus;

/**
 * One satellite of a GNSS status report.
 */
public class SatelliteInfo {
    private final int type;
    private final int svid;
    private final float elevationDegrees;
    private final float azimuthDegrees;
    private final float cn0DbHz;
    private final boolean usedInFix;

    /**
     * index must lie between 0 and the status's satellite count minus one.
     */
    public SatelliteInfo(GnssStatus status, int index) {
        // One of GnssStatus's CONSTELLATION_ constants, such as GPS or GLONASS.
        type = status.getConstellationType(index);
        svid = status.getSvid(index);
        elevationDegrees = status.getElevationDegrees(index);
        azimuthDegrees = status.getAzimuthDegrees(index);
        // Carrier-to-noise density in dB-Hz, the signal strength of this satellite.
        cn0DbHz = status.getCn0DbHz(index);
        // Whether this satellite was used in the latest position fix.
        usedInFix = status.usedInFix(index);
    }

    public int getType() { return type; }
    public int getSvid() { return svid; }
    /** The satellite's number as the status reports it (the SVID within its constellation). */
    public int getPrn() { return svid; }
    public float getElevationDegrees() { return elevationDegrees; }
    public float getAzimuthDegrees() { return azimuthDegrees; }
    public float getCn0DbHz() { return cn0DbHz; }
    public boolean isUsedInFix() { return usedInFix; }
}
