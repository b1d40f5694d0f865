/*
 * Binds the collect screen's layout. mapBindings walks the root and returns an array in which slot
 * 0 is the root and each id-bound view sits in the slot that sViewsWithIds gives it. The private
 * constructor then clears the root's tag, casts the slots to the public fields and finishes with
 * setRootTag.
 */
package com.torrivex.hang19f91.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.qyjiuzuoshou.weixingdituo.R;

/**
 * Binding of res/layout/activity_collect.xml (root tag "layout/activity_collect_0"), written in place of the
 * data-binding compiler's; the layout binds no variables.
 */
public class ActivityCollectBinding extends PlainViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 of the bindings array; slot 0 always holds the root.
        sViewsWithIds.put(R.id.collectContainer, 1);
    }

    @NonNull
    public final FrameLayout collectContainer;

    public ActivityCollectBinding(DataBindingComponent bindingComponent, View root) {
        // A length of 2 covers the root plus one view; null means the layout has no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityCollectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        // The cast must match the view class in the layout, or binding throws a
        // ClassCastException.
        this.collectContainer = (FrameLayout) bindings[1];
        setRootTag(root);
    }
}
