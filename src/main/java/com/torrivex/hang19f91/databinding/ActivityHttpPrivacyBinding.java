/*
 * Binds the privacy page's layout, which holds one web view. mapBindings returns the root in slot
 * 0 and the web view in slot 1, and the private constructor clears the root's tag, assigns the
 * field and then calls setRootTag.
 */
package com.torrivex.hang19f91.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.qyjiuzuoshou.weixingdituo.R;

/**
 * Binding of res/layout/activity_http_privacy.xml (root tag "layout/activity_http_privacy_0"), written in place of the
 * data-binding compiler's; the layout binds no variables.
 */
public class ActivityHttpPrivacyBinding extends PlainViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1, the index the private constructor reads for the web view.
        sViewsWithIds.put(R.id.webView, 1);
    }

    @NonNull
    public final WebView webView;

    public ActivityHttpPrivacyBinding(DataBindingComponent bindingComponent, View root) {
        // A length of 2 covers the root and the web view; null means there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityHttpPrivacyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        // The layout's element with this id has to be a WebView, or this cast throws.
        this.webView = (WebView) bindings[1];
        setRootTag(root);
    }
}
