/*
 * Binds the feedback screen's layout: a text box, a character counter, a submit button and a
 * banner container. mapBindings returns the root in slot 0 and each id's view in its slot from
 * sViewsWithIds, and the private constructor casts those slots into the public fields before
 * setRootTag.
 */
package com.torrivex.hang19f91.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.qyjiuzuoshou.weixingdituo.R;

/**
 * Binding of res/layout/activity_feed_back.xml (root tag "layout/activity_feed_back_0"), written in place of the
 * data-binding compiler's; the layout binds no variables.
 */
public class ActivityFeedBackBinding extends PlainViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 here must match the indices read in the private constructor; renumbering
        // one side alone puts views into the wrong fields.
        sViewsWithIds.put(R.id.etContent, 1);
        sViewsWithIds.put(R.id.tvNum, 2);
        sViewsWithIds.put(R.id.btnCommit, 3);
        sViewsWithIds.put(R.id.bannerContainer, 4);
    }

    @NonNull
    public final EditText etContent;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final LinearLayout bannerContainer;

    public ActivityFeedBackBinding(DataBindingComponent bindingComponent, View root) {
        // Length 5 is the largest slot, 4, plus one for the root; no included layouts, hence null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityFeedBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        // Each cast has to match the view's class in the layout, or binding throws a
        // ClassCastException.
        this.etContent = (EditText) bindings[1];
        this.tvNum = (TextView) bindings[2];
        this.btnCommit = (Button) bindings[3];
        // The banner container is typed as LinearLayout, so the layout's element with this id has
        // to be one.
        this.bannerContainer = (LinearLayout) bindings[4];
        setRootTag(root);
    }
}
