/*
 * Binds the local music screen's layout: a list of tracks and a label for when it is empty.
 * mapBindings returns the root in slot 0 and each id's view in its slot from sViewsWithIds, and
 * the private constructor clears the root's tag, casts the slots into the two fields and then
 * calls setRootTag.
 */
package com.torrivex.hang19f91.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.qyjiuzuoshou.weixingdituo.R;

/**
 * Binding of res/layout/activity_local_music.xml (root tag "layout/activity_local_music_0"), written in place of the
 * data-binding compiler's; the layout binds no variables.
 */
public class ActivityLocalMusicBinding extends PlainViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 must match the indices read in the private constructor.
        sViewsWithIds.put(R.id.listView, 1);
        sViewsWithIds.put(R.id.tvEmpty, 2);
    }

    @NonNull
    public final ListView listView;
    @NonNull
    public final TextView tvEmpty;

    public ActivityLocalMusicBinding(DataBindingComponent bindingComponent, View root) {
        // Length 3 is the two id-bound views plus the root; no included layouts, hence null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityLocalMusicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        // Each cast must match the view's class in the layout, or binding throws a
        // ClassCastException.
        this.listView = (ListView) bindings[1];
        this.tvEmpty = (TextView) bindings[2];
        setRootTag(root);
    }
}
