/*
 * Builds the radar screen binding from a 7-slot view array: four id-tagged views go to the
 * superclass fields, slots 0 and 1 become the two layout fields here, and slot 2, when present, is
 * bound as an included bar. A dirty flag guarded by the object lock marks a pending rebind, and
 * executeBindings only clears it because the layout has no variables.
 */
package com.torrivex.hang19f91.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qyjiuzuoshou.weixingdituo.R;

public class FragmentRadarBindingImpl extends FragmentRadarBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 3 to 6; slots 0 to 2 have no entry here, so mapBindings fills them from
        // the layout's own binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dragress, 3);
        sViewsWithIds.put(R.id.conVisible, 4);
        sViewsWithIds.put(R.id.mCompassRadarView, 5);
        sViewsWithIds.put(R.id.adLin, 6);
    }

    @NonNull
    public final android.widget.LinearLayout outerLayout;
    @NonNull
    public final android.widget.LinearLayout innerLayout;

    public long mDirtyFlags = -1L;


    public FragmentRadarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 to 2 from tags plus 3 to 6 from sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentRadarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.kevin.viewtools.RadarView) bindings[5]
            );
        this.outerLayout = (android.widget.LinearLayout) bindings[0];
        this.outerLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        // Slot 2 may be null, so the included bar is bound only when its view was found; the
        // resulting binding is not kept.
        if (bindings[2] != null) {
            IncludeBarBinding.bind((View) bindings[2]);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
