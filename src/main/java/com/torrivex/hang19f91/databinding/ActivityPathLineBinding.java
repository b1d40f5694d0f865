/*
 * Gives typed access to the route screen's start and end texts, travel-mode group, distance and
 * time texts and the result list. mapBindings walks the inflated layout once and fills a
 * seven-slot array by the indexes in sViewsWithIds. The private constructor then casts each slot
 * into its matching field and registers the binding on the root.
 */
package com.torrivex.hang19f91.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.qyjiuzuoshou.weixingdituo.R;

/**
 * Binding of res/layout/activity_path_line.xml (root tag "layout/activity_path_line_0"), written in place of
 * the data-binding compiler's; the layout binds no variables.
 */
public class ActivityPathLineBinding extends PlainViewDataBinding {
    /**
     * Slot numbers here must match the bindings[] indexes read in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvStart, 1);
        sViewsWithIds.put(R.id.tvEnd, 2);
        sViewsWithIds.put(R.id.rgMode, 3);
        sViewsWithIds.put(R.id.tvDistance, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.mRecyclerView, 6);
    }

    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final RadioGroup rgMode;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final RecyclerView mRecyclerView;

    public ActivityPathLineBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: root at 0 plus the six mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityPathLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast only to View here, so this binding accepts any root type; its layout
        // tag is cleared once mapping is done.
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        this.tvStart = (TextView) bindings[1];
        this.tvEnd = (TextView) bindings[2];
        this.rgMode = (RadioGroup) bindings[3];
        this.tvDistance = (TextView) bindings[4];
        this.tvTime = (TextView) bindings[5];
        this.mRecyclerView = (RecyclerView) bindings[6];
        setRootTag(root);
    }
}
