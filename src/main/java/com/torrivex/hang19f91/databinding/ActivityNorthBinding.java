package com.torrivex.hang19f91.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qyjiuzuoshou.weixingdituo.R;

/** Binding of res/layout/activity_north.xml (hand-written in place of the data-binding compiler's). */
public class ActivityNorthBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.compassDial, 1);
        sViewsWithIds.put(R.id.tvDegrees, 2);
        sViewsWithIds.put(R.id.tvDirection, 3);
    }

    @NonNull public final FrameLayout compassDial;
    @NonNull public final TextView tvDegrees;
    @NonNull public final TextView tvDirection;
    private long mDirtyFlags = -1L;

    public ActivityNorthBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityNorthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.compassDial = (FrameLayout) bindings[1];
        this.tvDegrees = (TextView) bindings[2];
        this.tvDirection = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 0x1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
