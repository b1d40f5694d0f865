/*
 * Gives typed access to the satellite-type row, the satellite count text and the custom satellite
 * view of the satellite info screen. mapBindings fills a four-slot array using sViewsWithIds, and
 * the private constructor casts the slots into fields and tags the root.
 */
package com.torrivex.hang19f91.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.torrivex.hang19f91.view.CompassSatelliteView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.qyjiuzuoshou.weixingdituo.R;

/** Binding of res/layout/activity_wei_xing_info.xml (hand-written in place of the data-binding compiler's). */
public class ActivityWeiXingInfoBinding extends PlainViewDataBinding {
    /**
     * Slot 0 stays free for the root, so the three views take 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llTypes, 1);
        sViewsWithIds.put(R.id.tvSatelliteCount, 2);
        sViewsWithIds.put(R.id.satelliteView, 3);
    }

    @NonNull public final LinearLayout llTypes;
    @NonNull public final TextView tvSatelliteCount;
    @NonNull public final CompassSatelliteView satelliteView;

    public ActivityWeiXingInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityWeiXingInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.llTypes = (LinearLayout) bindings[1];
        this.tvSatelliteCount = (TextView) bindings[2];
        // The view at this id must be a CompassSatelliteView, or the cast throws
        // ClassCastException while the binding is built.
        this.satelliteView = (CompassSatelliteView) bindings[3];
        setRootTag(root);
    }
}
