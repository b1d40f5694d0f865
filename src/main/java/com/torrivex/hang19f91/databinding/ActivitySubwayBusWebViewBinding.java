/*
 * Gives typed access to the single web view of the subway and bus page: mapBindings fills a
 * two-slot array, then the web view is read from slot 1 and the binding is tagged on the root.
 */
package com.torrivex.hang19f91.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.qyjiuzuoshou.weixingdituo.R;

/** Binding of res/layout/activity_subway_bus_web_view.xml (hand-written in place of the data-binding compiler's). */
public class ActivitySubwayBusWebViewBinding extends PlainViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.webView, 1);
    }

    @NonNull public final WebView webView;

    public ActivitySubwayBusWebViewBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the web view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivitySubwayBusWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.webView = (WebView) bindings[1];
        setRootTag(root);
    }
}
