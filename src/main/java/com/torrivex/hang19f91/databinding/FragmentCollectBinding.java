/*
 * Gives typed access to the views of the favourites fragment: the empty and data areas, the add
 * and edit controls, an ad container, the select-all, delete and cancel controls and the list. The
 * public constructor has mapBindings collect them into an eleven-slot array, and the private one
 * copies each slot into its field and tags the root with this binding.
 */
package com.torrivex.hang19f91.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.qyjiuzuoshou.weixingdituo.R;

/**
 * Binding of res/layout/fragment_collect.xml (root tag "layout/fragment_collect_0"), written in place of the
 * data-binding compiler's; the layout binds no variables.
 */
public class FragmentCollectBinding extends PlainViewDataBinding {
    /**
     * Each id gets the slot the private constructor reads it from; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.noDataLayout, 1);
        sViewsWithIds.put(R.id.dataLineLayout, 2);
        sViewsWithIds.put(R.id.boundaryLayout, 3);
        sViewsWithIds.put(R.id.imageAddCard, 4);
        sViewsWithIds.put(R.id.clickEditText, 5);
        sViewsWithIds.put(R.id.adContainer, 6);
        sViewsWithIds.put(R.id.allSelectLayout, 7);
        sViewsWithIds.put(R.id.deleteLayout, 8);
        sViewsWithIds.put(R.id.cancelImage, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }

    /**
     * Most of these are typed only as View, so any widget kind in the layout casts successfully.
     */
    @NonNull public final View noDataLayout, dataLineLayout, boundaryLayout, imageAddCard, clickEditText;
    @NonNull public final ViewGroup adContainer;
    @NonNull public final View allSelectLayout, deleteLayout, cancelImage;
    @NonNull public final RecyclerView recyclerView;

    public FragmentCollectBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentCollectBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        ((View) b[0]).setTag(null);
        noDataLayout = (View) b[1];
        dataLineLayout = (View) b[2];
        boundaryLayout = (View) b[3];
        imageAddCard = (View) b[4];
        clickEditText = (View) b[5];
        // The ad container must be a ViewGroup, since callers can add child views to it.
        adContainer = (ViewGroup) b[6];
        allSelectLayout = (View) b[7];
        deleteLayout = (View) b[8];
        cancelImage = (View) b[9];
        recyclerView = (RecyclerView) b[10];
        // Registers this binding on the root so it can later be looked up from that view.
        setRootTag(root);
    }
}
