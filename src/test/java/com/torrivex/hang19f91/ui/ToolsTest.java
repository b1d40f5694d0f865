/*
 * Robolectric tests that feed the tool screens simulated input and check what they show: map taps
 * for measuring, accelerometer, magnetic and orientation events for the radar, compass and level,
 * a GNSS status for the sky plot, and the address the transit page opens. The helpers register
 * sensors, build events, launch activities through their own start methods and read results back.
 * Sensors are registered before each activity is set up, because events reach only the listeners
 * registered by then.
 */
package com.torrivex.hang19f91.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.location.GnssStatus;
import android.location.LocationManager;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.MyApplication;
import com.torrivex.hang19f91.databinding.ActivityWeiXingInfoBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * Adds a shadow sensor for each type to the application's SensorManager and returns its
     * shadow, which the tests use to push events.
     */
    private static ShadowSensorManager sensors(int... types) {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        for (int type : types) {
            shadowOf(manager).addSensor(ShadowSensor.newInstance(type));
        }
        return shadowOf(manager);
    }

    private static SensorEvent event(int type, float... values) {
        return SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(type)).setValues(values).build();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Launches the activity through startAc on a bare host, then builds it from the intent the
     * host's shadow caught, so the extras startAc set reach onCreate. The MapView stub turns each
     * ACTION_UP into a map click.
     */
    private static MeasureUse1Activity measure(int type) {
        Activity host = Robolectric.setupActivity(Activity.class);
        MeasureUse1Activity.startAc(host, type);
        MeasureUse1Activity activity = Robolectric.buildActivity(MeasureUse1Activity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The taps make two 200 px legs at a right angle: from (100,100) across to (300,100), then
        // down to (300,300).
        for (float[] xy : new float[][]{{100, 100}, {300, 100}, {300, 300}}) {
            activity.viewBinding.mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, xy[0], xy[1], 0));
        }
        return activity;
    }

    /**
     * Markers come back in the order they were added, one per tap.
     */
    private static List<LatLng> tapped(MeasureUse1Activity activity) {
        List<LatLng> points = new ArrayList<>();
        for (Marker marker : activity.viewBinding.mapView.getMap().getMapScreenMarkers()) {
            points.add(marker.getPosition());
        }
        return points;
    }

    @Test
    public void threeTapsMeasureDistanceAndArea() {
        // Type 0 shows the path length: legs of 1234.5 m and 987.6 m sum to 2.2221 km, which must
        // read "距离 2.22 km". Locale.US keeps the decimal point a dot.
        MeasureUse1Activity line = measure(0);
        List<LatLng> p = tapped(line);
        assertEquals(3, p.size());
        float km = (AMapUtils.calculateLineDistance(p.get(0), p.get(1)) + AMapUtils.calculateLineDistance(p.get(1), p.get(2))) / 1000;
        assertEquals(String.format(Locale.US, "距离 %.2f km", km), line.viewBinding.tvResult.getText().toString());

        // Type 1 shows the area in km²: calculateArea gives square metres, so 2,500,000 m² divided
        // by 1e6 must read "面积 2.500 km²".
        MeasureUse1Activity area = measure(1);
        assertEquals(String.format(Locale.US, "面积 %.3f km²", AMapUtils.calculateArea(tapped(area)) / 1e6),
                area.viewBinding.tvResult.getText().toString());
    }

    @Test
    public void radarAndCompassFollowTheHeading() {
        ShadowSensorManager sensors = sensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ORIENTATION);
        RadNsActivity radar = Robolectric.setupActivity(RadNsActivity.class);
        // The flat reading (z = 9.8, face up) is sent 100 times before the one magnetic reading,
        // so the heading comes from a settled tilt.
        for (int i = 0; i < 100; i++) {
            sensors.sendSensorEventToListeners(event(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.8f));
        }
        // lying flat with magnetic north to the left: facing east
        sensors.sendSensorEventToListeners(event(Sensor.TYPE_MAGNETIC_FIELD, -20f, 0f, -40f));
        assertEquals("东 90°", text(radar, R.id.dragress));
        assertEquals(-90f, radar.findViewById(R.id.mCompassRadarView).getRotation(), 0.5f);

        NorthActivity north = Robolectric.setupActivity(NorthActivity.class);
        // 226° falls in the south-west sector. The dial turns the opposite way by exactly 226, so
        // its north mark stays on north.
        sensors.sendSensorEventToListeners(event(Sensor.TYPE_ORIENTATION, 226f, 0f, 0f));
        assertEquals("西南", text(north, R.id.tvDirection));
        assertEquals("226°", text(north, R.id.tvDegrees));
        assertEquals(-226f, north.findViewById(R.id.compassDial).getRotation(), 0f);
        // 350° already reads as north, so that sector reaches below 360°.
        sensors.sendSensorEventToListeners(event(Sensor.TYPE_ORIENTATION, 350f, 0f, 0f));
        assertEquals("北", text(north, R.id.tvDirection));
    }

    @Test
    public void levelReadsTheTilt() {
        ShadowSensorManager sensors = sensors(Sensor.TYPE_ACCELEROMETER);
        Hori19ntalActivity level = Robolectric.setupActivity(Hori19ntalActivity.class);
        // For a 10° roll, x = 9.81·sin 10° ≈ 1.703 and z ≈ 9.661. Both atan2(1.703, 9.661) and
        // asin(1.703/9.81) give 10°, so the left-right reading is "10.0°" and front-back is
        // "0.0°".
        double tilt = Math.toRadians(10);
        // left edge raised by 10°: the bubble goes right
        sensors.sendSensorEventToListeners(event(Sensor.TYPE_ACCELEROMETER,
                (float) (9.81 * Math.sin(tilt)), 0f, (float) (9.81 * Math.cos(tilt))));
        assertEquals("左右 10.0°", text(level, R.id.tvAngleX));
        assertEquals("前后 0.0°", text(level, R.id.tvAngleY));
        assertTrue(level.findViewById(R.id.ivBubble).getTranslationX() > 0);
    }

    /**
     * Draws the view into a fresh 400×400 canvas, so the text history holds only this draw, and
     * returns each drawText string in order.
     */
    private static List<String> drawnLabels(ActivityWeiXingInfoBinding binding) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
        binding.satelliteView.measure(400, 400);
        binding.satelliteView.layout(0, 0, 400, 400);
        binding.satelliteView.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            labels.add(shadow.getDrawnTextEvent(i).text);
        }
        return labels;
    }

    @Test
    public void skyPlotShowsOnlyTheChosenConstellations() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WeiXingInfoActivity activity = Robolectric.setupActivity(WeiXingInfoActivity.class);
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        GnssStatus.Builder status = new GnssStatus.Builder();
        // One satellite each of GPS 5, BeiDou 21 and Galileo 30, all with a C/N0 of 30 dB-Hz,
        // elevation 45° and azimuth 90°.
        int[][] satellites = {{GnssStatus.CONSTELLATION_GPS, 5}, {GnssStatus.CONSTELLATION_BEIDOU, 21}, {GnssStatus.CONSTELLATION_GALILEO, 30}};
        for (int[] s : satellites) {
            status.addSatellite(s[0], s[1], 30f, 45f, 90f, true, true, true, false, 0f, false, 0f);
        }
        shadowOf(locationManager).simulateGnssStatus(status.build());
        // The status reaches the activity through the main looper, which must be idled before
        // drawing.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(List.of("5", "21", "30"), drawnLabels(activity.viewBinding));
        // tick BeiDou and Galileo, then untick BeiDou
        activity.viewBinding.llTypes.getChildAt(1).performClick();
        activity.viewBinding.llTypes.getChildAt(3).performClick();
        assertEquals(List.of("21", "30"), drawnLabels(activity.viewBinding));
        activity.viewBinding.llTypes.getChildAt(1).performClick();
        assertEquals(List.of("30"), drawnLabels(activity.viewBinding));
        // The count ignores the filter: it counts every satellite in the status.
        assertEquals("可见卫星 3 颗", activity.viewBinding.tvSatelliteCount.getText().toString());
    }

    private static String openedUrl(int type) {
        Activity host = Robolectric.setupActivity(Activity.class);
        SubwayBusWebViewActivity.startIntent(host, type);
        SubwayBusWebViewActivity page = Robolectric.buildActivity(SubwayBusWebViewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        return shadowOf(page.viewBinding.webView).getLastLoadedUrl();
    }

    @Test
    public void subwayAndBusOpenTheirOwnAddressForTheCity() {
        // The page's URL is this city, Uri-encoded, put into the string resource's format. Type 1
        // opens the bus page and type 2 the subway page.
        MyApplication.getInstance().getCurrentPoi().setCity("杭州市");
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(R.string.bus_url_format, Uri.encode("杭州市")), openedUrl(1));
        assertEquals(context.getString(R.string.subway_url_format, Uri.encode("杭州市")), openedUrl(2));
    }
}
