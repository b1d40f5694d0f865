/*
 * Radar compass screen: CompassSensor's azimuth rotates the radar view by the opposite angle and
 * fills a label with the direction name and degrees. The sensor runs only between onResume and
 * onPause, and an ad is shown into adLayout on every resume.
 */
package com.torrivex.hang19f91.ui;

import android.os.Bundle;

import app.map.util.CompassSensor;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.databinding.FragmentRadarBinding;

/**
 * Radar compass: the radar face turns against the heading from the compass sensor.
 */
public class RadNsActivity extends BaseActivity<FragmentRadarBinding> {
    private CompassSensor compassSensor;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_radar;
    }

    @Override
    public void init() {
        setCustomTitle("雷达指南针");
        compassSensor = new CompassSensor(this);
        compassSensor.setOnAzimuthListener(this::showHeading);
        // Draws heading 0 before the first sensor reading.
        showHeading(0);
    }

    private void showHeading(float azimuth) {
        viewBinding.compassRadarView.setRotation(-azimuth);
        // Reuses NorthActivity's sector naming; for example, 100.4 gives "东 100°".
        viewBinding.dragressText.setText(NorthActivity.directionName(azimuth) + " " + Math.round(azimuth) % 360 + "°");
    }

    @Override
    public void onResume() {
        super.onResume();
        compassSensor.start();
        adControl.showAd(viewBinding.adLayout, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        compassSensor.stop();
    }

    @Override
    public boolean useAdControl() {
        return true;
    }
}
