/*
 * Maps layout ids to their binding classes for the data-binding runtime. The static block
 * registers each layout through put, which fills two tables together: the tag the layout's root
 * must carry and a factory that builds the binding. getDataBinder looks up the factory, checks the
 * root's tag against the registered one, and only then builds the binding. getLayoutId does the
 * reverse lookup, from a tag to its layout id.
 */
package com.torrivex.hang19f91;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.databinding.ActivityCollectBinding;
import com.torrivex.hang19f91.databinding.ActivityFeedBackBinding;
import com.torrivex.hang19f91.databinding.ActivityHorizontalBinding;
import com.torrivex.hang19f91.databinding.ActivityHttpPrivacyBinding;
import com.torrivex.hang19f91.databinding.ActivityLocalMusicBinding;
import com.torrivex.hang19f91.databinding.ActivityLoginBinding;
import com.torrivex.hang19f91.databinding.ActivityMainBinding;
import com.torrivex.hang19f91.databinding.ActivityMeasureBinding;
import com.torrivex.hang19f91.databinding.ActivityNorthBinding;
import com.torrivex.hang19f91.databinding.ActivityPathLineBinding;
import com.torrivex.hang19f91.databinding.ActivitySubwayBusWebViewBinding;
import com.torrivex.hang19f91.databinding.ActivityWeiXingInfoBinding;
import com.torrivex.hang19f91.databinding.FragmentCollectBinding;
import com.torrivex.hang19f91.databinding.FragmentItemListTransBinding;
import com.torrivex.hang19f91.databinding.FragmentMainydBinding;
import com.torrivex.hang19f91.databinding.FragmentMaptab2Binding;
import com.torrivex.hang19f91.databinding.FragmentMineBindingImpl;
import com.torrivex.hang19f91.databinding.FragmentRadarBindingImpl;
import com.torrivex.hang19f91.databinding.FragmentSearch4BindingImpl;

/**
 * The app's binding mapper, hand-written in place of the data-binding compiler's: each layout id
 * maps to its binding. A layout's root carries the tag "layout/&lt;name&gt;_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds one binding from a single root view; each registered layout gives one as a
     * constructor lambda.
     */
    interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * Layout id to the exact tag its root must carry; for example fragment_mine gives
     * "layout/fragment_mine_0".
     */
    private static final SparseArray<String> TAGS = new SparseArray<>();
    /**
     * Layout id to the factory for its binding; this table and TAGS always hold the same keys.
     */
    private static final SparseArray<Factory> FACTORIES = new SparseArray<>();

    /**
     * Registering a layout id that is already present replaces both its tag and its factory.
     */
    private static void put(int layoutId, String name, Factory factory) {
        TAGS.put(layoutId, "layout/" + name + "_0");
        FACTORIES.put(layoutId, factory);
    }

    static {
        // The name must match the tag on the layout's root, or getDataBinder rejects that layout
        // with an exception.
        put(R.layout.fragment_mainyd, "fragment_mainyd", (component, root) -> new FragmentMainydBinding(component, root));
        put(R.layout.fragment_collect, "fragment_collect", (component, root) -> new FragmentCollectBinding(component, root));
        put(R.layout.activity_collect, "activity_collect", (component, root) -> new ActivityCollectBinding(component, root));
        put(R.layout.activity_feed_back, "activity_feed_back", (component, root) -> new ActivityFeedBackBinding(component, root));
        put(R.layout.activity_login, "activity_login", (component, root) -> new ActivityLoginBinding(component, root));
        put(R.layout.activity_http_privacy, "activity_http_privacy", (component, root) -> new ActivityHttpPrivacyBinding(component, root));
        put(R.layout.activity_main, "activity_main", (component, root) -> new ActivityMainBinding(component, root));
        put(R.layout.activity_local_music, "activity_local_music", (component, root) -> new ActivityLocalMusicBinding(component, root));
        put(R.layout.fragment_item_list_trans, "fragment_item_list_trans", (component, root) -> new FragmentItemListTransBinding(component, root));
        // Three layouts (fragment_search4, fragment_radar, fragment_mine) map to their BindingImpl
        // classes; the other sixteen map to the binding class itself.
        put(R.layout.fragment_search4, "fragment_search4", (component, root) -> new FragmentSearch4BindingImpl(component, root));
        put(R.layout.activity_path_line, "activity_path_line", (component, root) -> new ActivityPathLineBinding(component, root));
        put(R.layout.fragment_radar, "fragment_radar", (component, root) -> new FragmentRadarBindingImpl(component, root));
        put(R.layout.activity_north, "activity_north", (component, root) -> new ActivityNorthBinding(component, root));
        put(R.layout.activity_horizontal, "activity_horizontal", (component, root) -> new ActivityHorizontalBinding(component, root));
        put(R.layout.activity_wei_xing_info, "activity_wei_xing_info", (component, root) -> new ActivityWeiXingInfoBinding(component, root));
        put(R.layout.activity_subway_bus_web_view, "activity_subway_bus_web_view", (component, root) -> new ActivitySubwayBusWebViewBinding(component, root));
        put(R.layout.activity_measure, "activity_measure", (component, root) -> new ActivityMeasureBinding(component, root));
        put(R.layout.fragment_maptab2, "fragment_maptab2", (component, root) -> new FragmentMaptab2Binding(component, root));
        put(R.layout.fragment_mine, "fragment_mine", (component, root) -> new FragmentMineBindingImpl(component, root));
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered layout gives null, which tells the caller that this mapper has no
        // binding for it.
        Factory factory = FACTORIES.get(layoutId);
        if (factory == null) {
            return null;
        }
        // The stored string's equals is called, so a null tag fails the check instead of throwing
        // a null pointer exception.
        Object tag = view.getTag();
        // A root with any other tag throws, so a binding is never built over the wrong view tree.
        if (!TAGS.get(layoutId).equals(tag)) {
            throw new IllegalArgumentException("The tag for " + TAGS.get(layoutId) + " is invalid. Received: " + tag);
        }
        return factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Every request with an array of roots yields null, so layouts are bound here only from a
        // single root view.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Linear scan over the nineteen registered tags, in key order.
        for (int i = 0; i < TAGS.size(); i++) {
            if (TAGS.valueAt(i).equals(tag)) {
                return TAGS.keyAt(i);
            }
        }
        // 0 means no registered layout carries the tag; a null tag also ends here.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 has a name, "_all"; any other id gives null.
        return id == 0 ? "_all" : null;
    }
}
