/*
 * Gives typed access to the map view and result text of the measuring screen's layout. The public
 * constructor has mapBindings walk the inflated tree once into a three-slot array. The private
 * constructor casts each slot into its field and registers the binding on the root view.
 */
package com.torrivex.hang19f91.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.amap.api.maps.MapView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.qyjiuzuoshou.weixingdituo.R;

/** Binding of res/layout/activity_measure.xml (hand-written in place of the data-binding compiler's). */
public class ActivityMeasureBinding extends PlainViewDataBinding {
    /**
     * Maps a view id to its array slot; slot 0 is kept for the root, so the indexes start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.tvResult, 2);
    }

    @NonNull public final MapView mapView;
    @NonNull public final TextView tvResult;

    public ActivityMeasureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMeasureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mapView = (MapView) bindings[1];
        this.tvResult = (TextView) bindings[2];
        setRootTag(root);
    }
}
