package com.torrivex.hang19f91.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.torrivex.hang19f91.view.CompassSatelliteView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qyjiuzuoshou.weixingdituo.R;

/** Binding of res/layout/activity_wei_xing_info.xml (hand-written in place of the data-binding compiler's). */
public class ActivityWeiXingInfoBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llTypes, 1);
        sViewsWithIds.put(R.id.tvSatelliteCount, 2);
        sViewsWithIds.put(R.id.satelliteView, 3);
    }

    @NonNull public final LinearLayout llTypes;
    @NonNull public final TextView tvSatelliteCount;
    @NonNull public final CompassSatelliteView satelliteView;
    private long mDirtyFlags = -1L;

    public ActivityWeiXingInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityWeiXingInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.llTypes = (LinearLayout) bindings[1];
        this.tvSatelliteCount = (TextView) bindings[2];
        this.satelliteView = (CompassSatelliteView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 0x1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
