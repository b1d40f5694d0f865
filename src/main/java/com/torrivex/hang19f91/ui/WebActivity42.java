/*
 * Opens a spot's panorama as a web page in this screen's WebView, titled with the spot's name.
 * startMe puts the name and the panorama URL built from the spot's latitude, longitude and pano id
 * into the Intent extras "title" and "url", and init reads both back, sets the title and loads the
 * URL.
 */
package com.torrivex.hang19f91.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.map.util.MapUrls;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.databinding.ActivityHttpPrivacyBinding;
import com.torrivex.hang19f91.net.common.vo.ScenicSpotVO;

/**
 * 街景：网页中显示景点的全景
 */
public class WebActivity42 extends BaseActivity<ActivityHttpPrivacyBinding> {

    public static void startMe(Activity activity, ScenicSpotVO vo) {
        Intent intent = new Intent(activity, WebActivity42.class);
        intent.putExtra("title", vo.getName());
        intent.putExtra("url", MapUrls.buildPanoramaUrl(vo.getLatitude(), vo.getLongitude(), vo.getPanoId()));
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_http_privacy;
    }

    @Override
    public void init() {
        setCustomTitle(getIntent().getStringExtra("title"));
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
