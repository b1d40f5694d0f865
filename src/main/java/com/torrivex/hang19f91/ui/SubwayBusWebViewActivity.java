/*
 * Shows a city's bus or subway web page. init reads the type extra, picks the matching URL format
 * string, fills it with the current city URL-encoded, and loads the result in the WebView. Only
 * type 2 means subway; any other value, including a missing extra, means bus.
 */
package com.torrivex.hang19f91.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.MyApplication;
import com.torrivex.hang19f91.databinding.ActivitySubwayBusWebViewBinding;

/**
 * The bus (1) or subway (2) page of the current city, at the address the settings give.
 */
public class SubwayBusWebViewActivity extends BaseActivity<ActivitySubwayBusWebViewBinding> {
    private static final String TYPE = "type";

    public static void startIntent(Activity activity, int type) {
        activity.startActivity(new Intent(activity, SubwayBusWebViewActivity.class).putExtra(TYPE, type));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_subway_bus_web_view;
    }

    @Override
    public void init() {
        boolean subway = getIntent().getIntExtra(TYPE, 1) == 2;
        setCustomTitle(subway ? "地铁线路" : "公交线路");
        // A null city is encoded as an empty string.
        String city = MyApplication.getInstance().getCurrentPoi().getCity();
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        viewBinding.webView.setWebViewClient(new WebViewClient());
        viewBinding.webView.loadUrl(getString(subway ? R.string.subway_url_format : R.string.bus_url_format,
                Uri.encode(city == null ? "" : city)));
    }
}
