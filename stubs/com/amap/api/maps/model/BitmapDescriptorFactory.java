package com.amap.api.maps.model;

import android.graphics.Bitmap;

/** Stand-in for the AMap SDK's BitmapDescriptorFactory. */
public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        // The bitmap is dropped, unlike the SDK's descriptor, which draws it.
        return new BitmapDescriptor();
    }
}
