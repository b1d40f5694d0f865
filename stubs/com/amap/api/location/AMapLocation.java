package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for the AMap location SDK's AMapLocation: a fix with the address, city, adcode and
 * street the replacement server gives for it. Error code 0 is a fix; 12 means no location
 * permission.
 */
public class AMapLocation extends Location {
    int errorCode;
    String errorInfo = "success";
    String address = "", city = "", adCode = "", street = "";

    public AMapLocation(Location fix) {
        super(fix);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getStreet() {
        return street;
    }
}
