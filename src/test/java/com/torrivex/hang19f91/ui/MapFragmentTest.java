/*
 * Drives the map tab inside a plain AppCompatActivity under Robolectric and checks what each
 * control does to the map object the fragment exposes as map. Location permission, granted through
 * grant(), decides whether the my-location layer is on when start() attaches the fragment, so each
 * test calls grant() before or after start() on purpose. A simulated GPS fix flows through the
 * fragment into the app's shared current position, whose address arrives later from the ServerRule
 * server and is polled for. Tests share process-wide state through MyApplication's current
 * position and SettingConfig, which one test sets before starting.
 */
package com.torrivex.hang19f91.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.MyApplication;
import com.torrivex.hang19f91.entity.PoiBean;
import com.torrivex.hang19f91.entity.SettingConfig;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ServerRule;

/** The map tab as the app hosts it, with the AMap stand-in and the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Robolectric's shadow of this manager lets setUp enable GPS and lets a test push a fix as if
     * the provider had reported it.
     */
    private final LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    /**
     * Answers the network requests the fragment makes, such as the address lookup the first test
     * waits for.
     */
    @Rule
    public final ServerRule server = new ServerRule();
    /**
     * Set by each start(); a second start() replaces it, so later started-activity checks read the
     * newest host.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        // Turns the GPS provider on before any fragment starts, so an enabled provider is already
        // in place.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * Builds a new host activity through its whole lifecycle and commits the fragment with
     * commitNow, so its view and map exist when this returns; calling it twice gives two separate
     * fragments.
     */
    private MapFragment start() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MapFragment fragment = MapFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private void grant() {
        // Granting both location permissions before start() makes the fragment turn the
        // my-location layer on at creation; granting afterwards leaves it off until the locate
        // button is pressed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void locationFixReachesTheMapAndTheCurrentPositionWithItsAddress() throws Exception {
        grant();
        MapFragment fragment = start();
        assertTrue(fragment.map.isMyLocationEnabled());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2331);
        fix.setLongitude(121.4703);
        shadowOf(lm).simulateLocation(fix);
        // The position object is taken before waiting, so the test relies on the fragment filling
        // this same object in place.
        PoiBean poi = MyApplication.getInstance().getCurrentPoi();
        // The city arrives after the fix rather than with it, so the test polls until it is set
        // instead of asserting at once.
        ServerRule.await(() -> poi.getCity() != null);
        assertEquals("上海市", poi.getCity());
        assertEquals("上海市黄浦区黄陂北路22号", poi.getAddress());
        assertEquals(31.2331, poi.getLatitude(), 1e-9);
        assertEquals(31.2331, fragment.map.getMyLocation().getLatitude(), 1e-9);
        // The city is also written to the default shared preferences under the key city, where it
        // outlives the fragment.
        assertEquals("上海市", PreferenceManager.getDefaultSharedPreferences(app).getString("city", ""));
        // One marker marks the fix, and the camera is centred on it at zoom level 17.
        assertEquals(1, fragment.map.getMapScreenMarkers().size());
        assertEquals(17, fragment.map.getCameraPosition().zoom, 0);
    }

    @Test
    public void locateMeTurnsOnTheLayerWithoutAFixAndCentresOnTheFix() {
        MapFragment fragment = start();
        // Without the permission at start the layer stays off.
        assertFalse(fragment.map.isMyLocationEnabled());
        grant();
        // The first click after granting only turns the layer on; no marker is placed before the
        // current position is given coordinates.
        fragment.viewBinding.cardPosition.performClick();
        assertTrue(fragment.map.isMyLocationEnabled());
        assertTrue(fragment.map.getMapScreenMarkers().isEmpty());

        MyApplication.getInstance().getCurrentPoi().setLatitude(39.9342);
        MyApplication.getInstance().getCurrentPoi().setLongitude(116.4712);
        // With coordinates set on the shared position, the second click drops a marker there and
        // moves the camera to it at zoom 17.
        fragment.viewBinding.cardPosition.performClick();
        LatLng marker = fragment.map.getMapScreenMarkers().get(0).getPosition();
        assertEquals(39.9342, marker.latitude, 1e-9);
        assertEquals(116.4712, fragment.map.getCameraPosition().target.longitude, 1e-9);
        assertEquals(17, fragment.map.getCameraPosition().zoom, 0);
    }

    @Test
    public void zoomStopsAtTheMapsLimits() {
        grant();
        MapFragment fragment = start();
        // Thirty presses are expected to run past the end of the zoom range, and the camera must
        // stop exactly at getMaxZoomLevel; the same holds downwards for getMinZoomLevel.
        for (int i = 0; i < 30; i++) {
            fragment.viewBinding.addCard.performClick();
        }
        assertEquals(fragment.map.getMaxZoomLevel(), fragment.map.getCameraPosition().zoom, 0);
        for (int i = 0; i < 30; i++) {
            fragment.viewBinding.cardSubstart.performClick();
        }
        assertEquals(fragment.map.getMinZoomLevel(), fragment.map.getCameraPosition().zoom, 0);
    }

    @Test
    public void trafficToggleShowsOnTheMapAndPersists() {
        grant();
        MapFragment fragment = start();
        assertFalse(fragment.map.isTrafficEnabled());
        fragment.viewBinding.trafficClickLayout.performClick();
        assertTrue(fragment.map.isTrafficEnabled());
        // The icon swaps to the selected drawable, checked through the resource id Robolectric
        // records for it.
        assertEquals(R.mipmap.set_lk_s, shadowOf(fragment.viewBinding.trafficImage.getDrawable()).getCreatedFromResId());

        // A freshly started fragment reads the saved setting and starts with traffic on; the next
        // click on the first fragment turns it off and clears SettingConfig.
        assertTrue(start().map.isTrafficEnabled());
        fragment.viewBinding.trafficClickLayout.performClick();
        assertFalse(SettingConfig.isTrafficEnable());
        assertEquals(R.mipmap.set_lk, shadowOf(fragment.viewBinding.trafficImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void layerDialogSwitchesSatelliteAndTiltOnceClosed() {
        // Map tag 0 is set first so the map starts in the normal type whatever earlier state held.
        SettingConfig.setMapTag(0);
        grant();
        MapFragment fragment = start();
        assertEquals(AMap.MAP_TYPE_NORMAL, fragment.map.getMapType());
        fragment.viewBinding.layers.performClick();
        // Idling the main looper lets the dialog's show transaction run so it can be found by its
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("StyleDialog");
        dialog.getDialog().findViewById(R.id.rbSatellite).performClick();
        dialog.getDialog().findViewById(R.id.cbTilt).performClick();
        // Choices in the dialog don't touch the map until Done is pressed.
        assertEquals(AMap.MAP_TYPE_NORMAL, fragment.map.getMapType());

        dialog.getDialog().findViewById(R.id.tvDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AMap.MAP_TYPE_SATELLITE, fragment.map.getMapType());
        // Done applies the satellite type and a camera tilt of 45 degrees.
        assertEquals(45, fragment.map.getCameraPosition().tilt, 0);
    }

    @Test
    public void nearbyAndSearchOpenTheSearchOnlyOnceACityIsKnown() {
        grant();
        MapFragment fragment = start();
        fragment.viewBinding.nearLayout.performClick();
        fragment.viewBinding.searchLineClick.performClick();
        // With no city known, neither control starts an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once the shared position has a city, both controls open the search screen.
        MyApplication.getInstance().getCurrentPoi().setCity("北京市");
        fragment.viewBinding.nearLayout.performClick();
        Intent nearby = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivityMain2.class.getName(), nearby.getComponent().getClassName());
        fragment.viewBinding.searchLineClick.performClick();
        assertEquals(SearchActivityMain2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
