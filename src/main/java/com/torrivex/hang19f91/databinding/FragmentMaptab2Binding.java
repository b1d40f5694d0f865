/*
 * Gives typed access to the map tab's views: the map, a search strip, the traffic toggle and its
 * icon, a layers button, three card controls, a nearby entry and a no-map message. The public
 * constructor has mapBindings place them into an eleven-slot array using sViewsWithIds, with slot
 * 0 for the root. The private constructor casts each slot into its field in the same order and
 * then registers the binding on the root.
 */
package com.torrivex.hang19f91.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.amap.api.maps.MapView;
import com.qyjiuzuoshou.weixingdituo.R;

/**
 * Binding of res/layout/fragment_maptab2.xml (root tag "layout/fragment_maptab2_0"), written in place of the
 * data-binding compiler's; the layout binds no variables.
 */
public class FragmentMaptab2Binding extends PlainViewDataBinding {
    /**
     * Slot indexes here must match the bindings[] reads in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.searchLineClick, 2);
        sViewsWithIds.put(R.id.trafficClickLayout, 3);
        sViewsWithIds.put(R.id.trafficImage, 4);
        sViewsWithIds.put(R.id.layers, 5);
        sViewsWithIds.put(R.id.addCard, 6);
        sViewsWithIds.put(R.id.cardSubstart, 7);
        sViewsWithIds.put(R.id.cardPosition, 8);
        sViewsWithIds.put(R.id.nearLayout, 9);
        sViewsWithIds.put(R.id.mapNoText, 10);
    }

    /**
     * The map view comes from the AMap SDK, so the layout must use that class at this id.
     */
    @NonNull
    public final MapView mapView;
    @NonNull
    public final View searchLineClick;
    @NonNull
    public final View trafficClickLayout;
    @NonNull
    public final ImageView trafficImage;
    @NonNull
    public final View layers;
    @NonNull
    public final View addCard;
    @NonNull
    public final View cardSubstart;
    @NonNull
    public final View cardPosition;
    @NonNull
    public final View nearLayout;
    @NonNull
    public final TextView mapNoText;

    public FragmentMaptab2Binding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentMaptab2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        // Each slot is cast to its field type; a layout change of widget type shows up here as
        // ClassCastException.
        this.mapView = (MapView) bindings[1];
        this.searchLineClick = (View) bindings[2];
        this.trafficClickLayout = (View) bindings[3];
        this.trafficImage = (ImageView) bindings[4];
        this.layers = (View) bindings[5];
        this.addCard = (View) bindings[6];
        this.cardSubstart = (View) bindings[7];
        this.cardPosition = (View) bindings[8];
        this.nearLayout = (View) bindings[9];
        this.mapNoText = (TextView) bindings[10];
        setRootTag(root);
    }
}
