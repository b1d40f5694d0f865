/*
 * Binds the level screen's layout: the level face, the bubble image and two angle labels.
 * mapBindings returns the root in slot 0 and each id's view in its slot, and the private
 * constructor clears the root's tag, casts the slots into the fields and then calls setRootTag.
 * The root is cast to LinearLayout, so the layout's root has to be one.
 */
package com.torrivex.hang19f91.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.qyjiuzuoshou.weixingdituo.R;

/** Binding of res/layout/activity_horizontal.xml (hand-written in place of the data-binding compiler's). */
public class ActivityHorizontalBinding extends PlainViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 line up with the indices read in the private constructor; changing one side
        // alone binds views to the wrong fields.
        sViewsWithIds.put(R.id.levelFace, 1);
        sViewsWithIds.put(R.id.ivBubble, 2);
        sViewsWithIds.put(R.id.tvAngleX, 3);
        sViewsWithIds.put(R.id.tvAngleY, 4);
    }

    @NonNull public final FrameLayout levelFace;
    @NonNull public final ImageView ivBubble;
    @NonNull public final TextView tvAngleX;
    @NonNull public final TextView tvAngleY;

    public ActivityHorizontalBinding(DataBindingComponent bindingComponent, View root) {
        // Length 5 is the four id-bound views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityHorizontalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        // A class that differs from the layout's element makes this cast throw while binding.
        this.levelFace = (FrameLayout) bindings[1];
        this.ivBubble = (ImageView) bindings[2];
        this.tvAngleX = (TextView) bindings[3];
        this.tvAngleY = (TextView) bindings[4];
        setRootTag(root);
    }
}
