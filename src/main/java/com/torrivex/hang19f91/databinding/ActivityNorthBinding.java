/*
 * Gives typed access to the compass dial and the degree and direction texts of the north-finding
 * layout. mapBindings scans the inflated tree once into a four-slot array keyed by sViewsWithIds,
 * and the private constructor casts each slot into its field before tagging the root with this
 * binding.
 */
package com.torrivex.hang19f91.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.qyjiuzuoshou.weixingdituo.R;

/** Binding of res/layout/activity_north.xml (hand-written in place of the data-binding compiler's). */
public class ActivityNorthBinding extends PlainViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.compassDial, 1);
        sViewsWithIds.put(R.id.tvDegrees, 2);
        sViewsWithIds.put(R.id.tvDirection, 3);
    }

    @NonNull public final FrameLayout compassDial;
    @NonNull public final TextView tvDegrees;
    @NonNull public final TextView tvDirection;

    public ActivityNorthBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus the three mapped ids, so the count must be the highest
        // index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityNorthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        // Slots 1 to 3 are read in the order sViewsWithIds assigns them; changing one side alone
        // would cast the wrong view.
        this.compassDial = (FrameLayout) bindings[1];
        this.tvDegrees = (TextView) bindings[2];
        this.tvDirection = (TextView) bindings[3];
        setRootTag(root);
    }
}
