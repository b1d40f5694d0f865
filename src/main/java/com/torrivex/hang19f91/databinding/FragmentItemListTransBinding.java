/*
 * Gives typed access to the views of the list fragment: an arrow image, two clickable top strips,
 * the list, its SmartRefreshLayout wrapper and eight tab texts. mapBindings walks the inflated
 * tree once into a fourteen-slot array, with slot 0 for the root and the rest placed by
 * sViewsWithIds. The private constructor casts each slot into its field in the same order, clears
 * the root's layout tag and registers the binding on the root.
 */
package com.torrivex.hang19f91.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.qyjiuzuoshou.weixingdituo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of res/layout/fragment_item_list_trans.xml (root tag "layout/fragment_item_list_trans_0"),
 * written in place of the data-binding compiler's; the layout binds no variables.
 */
public class FragmentItemListTransBinding extends PlainViewDataBinding {
    /**
     * Slot numbers run 1 to 13 and must match the indexes read in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.arrowImage, 1);
        sViewsWithIds.put(R.id.topLineclick, 2);
        sViewsWithIds.put(R.id.topLineclick2, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.linTab1, 6);
        sViewsWithIds.put(R.id.linTab2, 7);
        sViewsWithIds.put(R.id.linTab3, 8);
        sViewsWithIds.put(R.id.linTab4, 9);
        sViewsWithIds.put(R.id.linTab11, 10);
        sViewsWithIds.put(R.id.linTab21, 11);
        sViewsWithIds.put(R.id.linTab31, 12);
        sViewsWithIds.put(R.id.linTab5, 13);
    }

    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final View topLineclick;
    @NonNull
    public final View topLineclick2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Every one of the eight tab views must be a TextView in the layout, or its cast fails.
     */
    @NonNull
    public final TextView linTab1, linTab2, linTab3, linTab4, linTab11, linTab21, linTab31, linTab5;

    public FragmentItemListTransBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root at 0 plus thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentItemListTransBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        this.arrowImage = (ImageView) bindings[1];
        this.topLineclick = (View) bindings[2];
        this.topLineclick2 = (View) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        // The refresh wrapper comes from the SmartRefreshLayout library, so that view in the
        // layout must be that exact type or a subclass.
        this.refreshLayout = (SmartRefreshLayout) bindings[5];
        this.linTab1 = (TextView) bindings[6];
        this.linTab2 = (TextView) bindings[7];
        this.linTab3 = (TextView) bindings[8];
        this.linTab4 = (TextView) bindings[9];
        this.linTab11 = (TextView) bindings[10];
        this.linTab21 = (TextView) bindings[11];
        this.linTab31 = (TextView) bindings[12];
        this.linTab5 = (TextView) bindings[13];
        // Tags the root with this binding once every field is set.
        setRootTag(root);
    }
}
