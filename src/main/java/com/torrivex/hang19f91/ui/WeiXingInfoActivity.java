/*
 * Shows the satellites in view on a sky plot that turns with the compass heading, with one check
 * box per constellation to filter them. The GNSS callback rebuilds the shared satellites list on
 * each status and redraws with the plot's current degree, while the compass listener redraws the
 * same list at each new azimuth. Check boxes edit chosenTypes, the list handed to the plot's
 * setSatelliteTypeData, and then invalidate the plot. onResume starts the compass and registers
 * the callback, and onPause stops and unregisters both, so updates arrive only between those two
 * calls.
 */
package com.torrivex.hang19f91.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.location.GnssStatus;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;

import app.map.util.CompassSensor;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.bean.SatelliteInfo;
import com.torrivex.hang19f91.databinding.ActivityWeiXingInfoBinding;
import com.torrivex.hang19f91.entity.SatelliteTypeInfo;
import com.torrivex.hang19f91.ui.adapter.SatelliteAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Sky plot of the satellites in view, turned with the heading; ticking constellations shows only
 * those (none ticked shows all).
 */
public class WeiXingInfoActivity extends BaseActivity<ActivityWeiXingInfoBinding> {
    private final List<SatelliteTypeInfo> types = new ArrayList<>();
    {
        // The array order fixes the order of the check boxes built in init.
        for (int type : new int[]{GnssStatus.CONSTELLATION_GPS, GnssStatus.CONSTELLATION_BEIDOU, GnssStatus.CONSTELLATION_GLONASS,
                GnssStatus.CONSTELLATION_GALILEO, GnssStatus.CONSTELLATION_QZSS, GnssStatus.CONSTELLATION_IRNSS, GnssStatus.CONSTELLATION_SBAS}) {
            types.add(new SatelliteTypeInfo(SatelliteAdapter.constellationName(type), type));
        }
    }
    private final List<Integer> chosenTypes = new ArrayList<>();
    private final List<SatelliteInfo> satellites = new ArrayList<>();
    private LocationManager locationManager;
    private CompassSensor compassSensor;

    private final GnssStatus.Callback gnssCallback = new GnssStatus.Callback() {
        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            // Cleared and refilled in place: the field is final and the compass listener passes
            // this same list, so its next redraw also shows the latest satellites.
            satellites.clear();
            for (int i = 0; i < status.getSatelliteCount(); i++) {
                satellites.add(new SatelliteInfo(status, i));
            }
            viewBinding.tvSatelliteCount.setText("可见卫星 " + satellites.size() + " 颗");
            // Passing the plot's own degree back keeps the heading last set by the compass.
            viewBinding.satelliteView.setData(viewBinding.satelliteView.getDegree(), satellites);
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wei_xing_info;
    }

    @Override
    public void init() {
        setCustomTitle("卫星分布");
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        compassSensor = new CompassSensor(this);
        compassSensor.setOnAzimuthListener(azimuth -> viewBinding.satelliteView.setData(azimuth, satellites));
        viewBinding.satelliteView.setHaveSatelliteType(true);
        viewBinding.satelliteView.setSatelliteTypeData(chosenTypes);
        for (SatelliteTypeInfo type : types) {
            CheckBox box = new CheckBox(this);
            box.setText(type.getName());
            box.setTextColor(Color.WHITE);
            box.setButtonTintList(getColorStateList(R.color.tools_check));
            box.setOnCheckedChangeListener((view, checked) -> {
                if (checked) {
                    chosenTypes.add(type.getConstellationNo());
                } else {
                    // Integer.valueOf is needed here, since remove(int) would treat the
                    // constellation number as an index.
                    chosenTypes.remove(Integer.valueOf(type.getConstellationNo()));
                }
                viewBinding.satelliteView.invalidate();
            });
            viewBinding.llTypes.addView(box);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onResume() {
        super.onResume();
        compassSensor.start();
        // the tools tab asks for the location permission before it opens this screen
        locationManager.registerGnssStatusCallback(gnssCallback, new Handler(Looper.getMainLooper()));
    }

    @Override
    public void onPause() {
        super.onPause();
        compassSensor.stop();
        // Pairs with the registration in onResume, so no status reaches a paused screen.
        locationManager.unregisterGnssStatusCallback(gnssCallback);
    }
}
