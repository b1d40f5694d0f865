/*
 * Opens the favourites screen from any Context through startAc, and hosts a CollectFragment in its
 * container under a fixed title.
 */
package com.torrivex.hang19f91.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.databinding.ActivityCollectBinding;

/**
 * 收藏页：标题栏下放 CollectFragment
 */
public class CollectActivity extends BaseActivity<ActivityCollectBinding> {

    public static void startAc(Context context) {
        context.startActivity(new Intent(context, CollectActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_collect;
    }

    @Override
    public void init() {
        setCustomTitle("我的收藏");
        // After a configuration change the fragment manager restores the existing fragment, so a
        // new one is added only on first creation.
        if (getSupportFragmentManager().findFragmentById(R.id.collectContainer) == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.collectContainer, new CollectFragment()).commit();
        }
    }
}
