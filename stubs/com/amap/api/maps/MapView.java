package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Stand-in for the AMap SDK's MapView: a plain view group holding one AMap, its ground a plain
 * colour for the map type; a tap becomes the map's click at that position.
 */
public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getMap();
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onCreate(Bundle state) {
    }

    public void onSaveInstanceState(Bundle out) {
    }

    /** As the map SDK does, a resumed map activates the location source again while the layer is on. */
    public void onResume() {
        if (map.isMyLocationEnabled()) {
            map.setMyLocationEnabled(true);
        }
    }

    public void onPause() {
    }

    /** Turns the my-location layer off (deactivating its source) and empties the map. */
    public void onDestroy() {
        map.setMyLocationEnabled(false);
        map.clear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any lift, even after a drag, counts as a click; the SDK would pan instead.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            map.click(event.getX(), event.getY());
        }
        return true;
    }
}
