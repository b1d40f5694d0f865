/*
 * Shows a bundled HTML page from the assets in a WebView. The type extra set by startIntent picks
 * both the page and the title.
 */
package com.torrivex.hang19f91.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.databinding.ActivityHttpPrivacyBinding;

/**
 * 协议页：1 用户协议，2 隐私政策，3 会员服务协议
 */
public class HttpPrivacy3Activity extends BaseActivity<ActivityHttpPrivacyBinding> {
    private static final String[] TITLES = {"用户协议", "隐私政策", "会员服务协议"};
    /**
     * Kept in step with TITLES, so type n uses entry n-1 of both arrays.
     */
    private static final String[] PAGES = {"user_agreement.html", "privacy_policy.html", "vip_agreement.html"};

    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, HttpPrivacy3Activity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_http_privacy;
    }

    @Override
    public void init() {
        // Without the extra, type 1 is used. The type must be 1 to 3 to index both arrays.
        int type = getIntent().getIntExtra("type", 1);
        setCustomTitle(TITLES[type - 1]);
        viewBinding.webView.loadUrl("file:///android_asset/" + PAGES[type - 1]);
    }
}
