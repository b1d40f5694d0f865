package com.amap.api.location;

/** Stand-in for the AMap location SDK's AMapLocationClientOption. */
public class AMapLocationClientOption {
    AMapLocationMode mode = AMapLocationMode.Hight_Accuracy;

    public enum AMapLocationMode {
        /** GPS and network fixes both. */
        Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.mode = mode;
        return this;
    }
}
