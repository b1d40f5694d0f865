/*
 * Runs SatelliteStatusFragment inside a bare FragmentActivity and drives it through Robolectric's
 * location manager shadow. With location permission, a first-fix time, a GNSS status, NMEA GSA and
 * GGA sentences and a location fill the fields and the satellite list, and turning GPS off brings
 * the no-fix tip back. Without permission a location changes nothing, and a USE_TIME older than
 * the free minutes puts the membership tip in place of the data.
 */
package com.torrivex.hang19f91.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.databinding.FragmentSatelliteStatusBinding;
import com.torrivex.hang19f91.net.util.SharePreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class SatelliteStatusFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowLocationManager locationManager = shadowOf(app.getSystemService(LocationManager.class));
    private SatelliteStatusFragment fragment;

    /**
     * USE_TIME is stored before the fragment is added because the fragment already shows the data
     * or the membership tip by the time it is added; bind wraps the fragment's existing view, so
     * the test reads the same widgets.
     */
    private FragmentSatelliteStatusBinding start(long useTime) {
        SharePreferenceUtils.put("USE_TIME", useTime);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new SatelliteStatusFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return FragmentSatelliteStatusBinding.bind(fragment.requireView());
    }

    @Test
    public void fixAndGnssStatusFillTheFieldsAndTheList() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        FragmentSatelliteStatusBinding b = start(System.currentTimeMillis());
        // With permission but no fix yet, the no-location tip shows.
        assertEquals(View.VISIBLE, b.notLocationTip.getVisibility());

        locationManager.simulateGnssStatusFirstFix(4200);
        // GPS 5 is used in the fix and BeiDou 12 is not, which makes the count read "1/2".
        locationManager.simulateGnssStatus(new GnssStatus.Builder()
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 5, 38f, 45f, 120f, true, true, true, false, 0, false, 0)
                .addSatellite(GnssStatus.CONSTELLATION_BEIDOU, 12, 20f, 10f, 300f, true, true, false, false, 0, false, 0)
                .build());
        // The GSA sentence carries PDOP 1.8, HDOP 0.9 and VDOP 1.5; the GGA altitude, 12.3 m above
        // mean sea level, feeds tvAltitudeMSL while the fix's own 52.0 m feeds tvAltitude.
        locationManager.simulateNmeaMessage("$GNGSA,A,3,05,,,,,,,,,,,,1.8,0.9,1.5,1*3B", 0);
        locationManager.simulateNmeaMessage("$GNGGA,082000.00,3030.0,N,11415.0,E,1,05,0.9,12.3,M,-8.1,M,,*6A", 0);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.5);
        fix.setLongitude(114.25);
        fix.setAltitude(52.0);
        fix.setSpeed(1.5f);
        fix.setAccuracy(3f);
        fix.setVerticalAccuracyMeters(4f);
        fix.setBearing(90f);
        fix.setTime(System.currentTimeMillis());
        locationManager.simulateLocation(fix);
        // Runs the callbacks posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, b.notLocationTip.getVisibility());
        assertEquals("1/2", b.tvSatelliteCount.getText().toString());
        assertEquals(2, b.mRecyclerView.getAdapter().getItemCount());
        // Coordinates keep six decimals, so 30.5 shows as "30.500000°".
        assertEquals("30.500000°", b.tvLatitude.getText().toString());
        assertEquals("114.250000°", b.tvLongitude.getText().toString());
        assertEquals("52.0 m", b.tvAltitude.getText().toString());
        assertEquals("12.3 m", b.tvAltitudeMSL.getText().toString());
        assertEquals("1.5 m/s", b.tvSpeed.getText().toString());
        // Horizontal 3 m and vertical 4 m accuracy share one field.
        assertEquals("3.0 / 4.0 m", b.tvHVAccuracy.getText().toString());
        assertEquals("90.0°", b.tvDirection.getText().toString());
        // The fix sets no bearing accuracy, so the placeholder shows.
        assertEquals("--", b.tvDirectionAccuracy.getText().toString());
        // 4200 ms to first fix shows as "4.2 s".
        assertEquals("4.2 s", b.tvTTFF.getText().toString());
        assertEquals("1.8", b.tvPDOP.getText().toString());
        assertEquals("0.9 / 1.5", b.tvHVDOP.getText().toString());

        // GPS switched off: no fix any more
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, b.notLocationTip.getVisibility());
    }

    @Test
    public void withoutPermissionNothingIsListenedTo() {
        // No permissions are granted here, so the location is ignored and the latitude keeps its
        // "--" placeholder.
        FragmentSatelliteStatusBinding b = start(System.currentTimeMillis());
        locationManager.simulateLocation(new Location(LocationManager.GPS_PROVIDER));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, b.notLocationTip.getVisibility());
        assertEquals("--", b.tvLatitude.getText().toString());
    }

    @Test
    public void afterTheFreeMinutesTheMembershipTipReplacesTheData() {
        // A USE_TIME six minutes ago is past the free period, so the tip shows and llSatelliteData
        // is hidden from the start.
        FragmentSatelliteStatusBinding b = start(System.currentTimeMillis() - 6 * 60 * 1000L);
        View data = b.getRoot().findViewById(R.id.llSatelliteData);
        assertEquals(View.VISIBLE, b.llPayVipTip.getVisibility());
        assertEquals(View.GONE, data.getVisibility());

        // A fresh USE_TIME plus a direct updateVipJudge call swaps the views back without
        // recreating the fragment.
        SharePreferenceUtils.put("USE_TIME", System.currentTimeMillis());
        fragment.updateVipJudge();
        assertEquals(View.GONE, b.llPayVipTip.getVisibility());
        assertEquals(View.VISIBLE, data.getVisibility());
    }
}
