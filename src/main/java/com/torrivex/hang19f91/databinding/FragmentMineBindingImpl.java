/*
 * Binds the views of a screen layout whose root is a NestedScrollView to typed fields, with no
 * bound variables and no observed fields. The constructor that takes only the root has mapBindings
 * gather the root plus 18 id-tagged views into a 19-slot array. The array constructor then hands
 * slots 1 to 18 to the superclass. Dirty flags, read and written under the object lock, drive the
 * rebind cycle: invalidateAll sets a flag and requests a rebind, and executeBindings only clears
 * it.
 */
package com.torrivex.hang19f91.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qyjiuzuoshou.weixingdituo.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the
        // root, so the 18 ids take slots 1 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerRootLayout, 1);
        sViewsWithIds.put(R.id.imgHeaders2, 2);
        sViewsWithIds.put(R.id.username, 3);
        sViewsWithIds.put(R.id.tvStatue, 4);
        sViewsWithIds.put(R.id.vipBg, 5);
        sViewsWithIds.put(R.id.tvSetViptext, 6);
        sViewsWithIds.put(R.id.tvClickPuy, 7);
        sViewsWithIds.put(R.id.linAdd, 8);
        sViewsWithIds.put(R.id.clickSet, 9);
        sViewsWithIds.put(R.id.clickOption, 10);
        sViewsWithIds.put(R.id.click1, 11);
        sViewsWithIds.put(R.id.click2, 12);
        sViewsWithIds.put(R.id.click3, 13);
        sViewsWithIds.put(R.id.click4, 14);
        sViewsWithIds.put(R.id.loginOut, 15);
        sViewsWithIds.put(R.id.viewLineVisbielCancel, 16);
        sViewsWithIds.put(R.id.cancel, 17);
        sViewsWithIds.put(R.id.adLinearLayout, 18);
    }

    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings;
     * invalidateAll narrows it to a single bit.
     */
    public long mDirtyFlags = -1L;


    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the root in slot 0 plus the 18 slots named in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change; slots follow the superclass parameter order, not numeric order, so slot 18
        // comes first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag left on the root for mapBindings.
        this.rootScrollView.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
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
        // Reports every variable as handled; nothing is stored, and executeBindings reads none.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here, which makes hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
