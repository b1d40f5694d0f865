/*
 * Robolectric tests for the home tab fragment and the favourites screen, checking which screen
 * each button opens and what it is handed. Each test first grants location permission and enables
 * GPS, so position checks pass without a prompt, and counts RefreshPositionEvents through
 * EventBus. Most tests set a current position by editing the application's current PoiBean. They
 * then read the route or search Intent that a click starts and compare its mode and JSON extras.
 * Home, company, favourites and route history are seeded through ListCacheConfig and RouteHistory,
 * and a fragment already on screen is refreshed by calling onResume or onStart directly.
 */
package com.torrivex.hang19f91.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.map.util.PermissionUtils;
import app.map.util.RouteHistory;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.MyApplication;
import com.torrivex.hang19f91.entity.ListCacheConfig;
import com.torrivex.hang19f91.entity.PoiBean;
import com.torrivex.hang19f91.entity.RefreshPositionEvent;
import com.torrivex.hang19f91.entity.RouteHistoryBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The home tab (HomeFragment) and favourites (CollectFragment in CollectActivity). */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private AppCompatActivity activity;
    /**
     * Counts RefreshPositionEvents posted while the test runs; setUp registers this instance so
     * they arrive here.
     */
    private int refreshEvents;

    @Subscribe
    public void onEvent(RefreshPositionEvent event) {
        refreshEvents++;
    }

    @Before
    public void setUp() {
        // Location permission and an enabled GPS provider let the fragments act on clicks without
        // showing a permission or GPS prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.locationPermissions);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Test POI with a fixed longitude of 116.4 and an address built from the name; for example,
     * name "家" gives the address "家路1号".
     */
    private static PoiBean poi(String name, double lat) {
        PoiBean poi = new PoiBean();
        poi.setName(name);
        poi.setAddress(name + "路1号");
        poi.setLatitude(lat);
        poi.setLongitude(116.4);
        return poi;
    }

    /**
     * Mutates the application's current POI in place. Its address is the one assertRoute expects
     * in the start extra.
     */
    private static void setPosition() {
        PoiBean here = MyApplication.getInstance().getCurrentPoi();
        here.setName("我的位置");
        here.setAddress("长安街1号");
    }

    private HomeFragment home() {
        // A plain AppCompatActivity hosts the fragment. commitNow attaches it synchronously, so
        // viewBinding is ready when this returns.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment fragment = HomeFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private Intent started() {
        // Takes the next started Intent off Robolectric's queue, so each call sees a new one, or
        // null when nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Route intents carry mode as an int and start and end as JSON strings. 9 is only a default,
     * which fails the mode check if the extra is absent, and a missing end extra is compared as
     * null.
     */
    private void assertRoute(String endName, int mode) throws Exception {
        Intent intent = started();
        assertEquals(PathLineActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(mode, intent.getIntExtra("mode", 9));
        assertEquals("长安街1号", new JSONObject(intent.getStringExtra("start")).getString("address"));
        assertEquals(endName, intent.hasExtra("end") ? new JSONObject(intent.getStringExtra("end")).getString("name") : null);
    }

    private void assertSearch(String keyword, int mode) {
        Intent intent = started();
        assertEquals(SearchActivityMain2.class.getName(), intent.getComponent().getClassName());
        assertEquals(keyword, intent.getStringExtra("keyword"));
        assertEquals(mode, intent.getIntExtra("mode", 9));
    }

    @Test
    public void withoutPositionRouteButtonAsksForItAndTellsUser() {
        home().viewBinding.driveRoute.performClick();
        // With no position set, a route button asks for the position once through a refresh event,
        // shows the failure toast and starts nothing.
        assertEquals(1, refreshEvents);
        assertEquals("获取数据失败，请稍后再试.", ShadowToast.getTextOfLatestToast());
        assertNull(started());
    }

    @Test
    public void routeButtonsOpenRouteInTheirModeAndCategoriesSearchTheirWord() throws Exception {
        setPosition();
        HomeFragment home = home();
        home.viewBinding.driveRoute.performClick();
        // Expected modes: drive 0, bus 1, walk 2, and -1 for the route planner. None of these
        // carries an end point.
        assertRoute(null, 0);
        home.viewBinding.busRoute.performClick();
        assertRoute(null, 1);
        home.viewBinding.walkRoute.performClick();
        assertRoute(null, 2);
        home.viewBinding.routePlan.performClick();
        assertRoute(null, -1);
        home.viewBinding.gasStation.performClick();
        // Category shortcuts open search with their own keyword and mode 0.
        assertSearch("加油站", 0);
    }

    @Test
    public void homeAndCompanyAreSetThroughSearchThenRoutedTo() throws Exception {
        setPosition();
        HomeFragment home = home();
        assertEquals("设置家", home.viewBinding.homeText.getText().toString());
        home.viewBinding.homeLayout.performClick();
        // An unset home or company opens search with an empty keyword: mode 1 for home, 2 for
        // company.
        assertSearch("", 1);
        home.viewBinding.companyText.performClick();
        assertSearch("", 2);

        ListCacheConfig.setHomePoi(poi("家", 39.9));
        ListCacheConfig.setCompanyPoi(poi("公司", 40.0));
        // onResume is called directly so the fragment rereads the stored home and company.
        home.onResume();
        assertEquals("回家", home.viewBinding.homeText.getText().toString());
        assertEquals(View.VISIBLE, home.viewBinding.editCompany.getVisibility());
        // Once set, tapping home or company routes there by driving (mode 0), while the edit
        // buttons go back to search.
        home.viewBinding.homeText.performClick();
        assertRoute("家", 0);
        home.viewBinding.companyLayout.performClick();
        assertRoute("公司", 0);
        home.viewBinding.editHome.performClick();
        assertSearch("", 1);
    }

    @Test
    public void recentRoutesShowAtMostTenAndRouteThereOrGo() throws Exception {
        setPosition();
        HomeFragment home = home();
        assertEquals(View.VISIBLE, home.viewBinding.emptyHistory.getVisibility());
        // Twelve routes are added, to destinations 終点0 through 终点11; the list shows only ten of
        // them.
        for (int i = 0; i < 12; i++) {
            RouteHistory.addRouteHistory(new RouteHistoryBean(poi("我的位置", 39.0), poi("终点" + i, 39.0 + i)));
        }
        // onStart is called directly so the fragment reloads the route history.
        home.onStart();
        assertEquals(View.GONE, home.viewBinding.emptyHistory.getVisibility());
        assertEquals(10, home.viewBinding.historyList.getAdapter().getCount());

        // Row 0 is the newest route, 终点11, so history is listed newest first.
        View row = home.historyAdapter.getView(0, null, home.viewBinding.historyList);
        row.performClick();
        assertRoute("终点11", 0);
        row.findViewById(R.id.tvRouteDelete).performClick();
        // Deleting row 0 also removes it from the store (12 - 1 = 11), and the next newest, 终点10,
        // moves to the top.
        assertEquals(11, RouteHistory.getRouteHistory().size());
        assertEquals("终点10", home.historyAdapter.getItem(0).getNameEnd());
    }

    private CollectFragment favourites() {
        activity = Robolectric.buildActivity(CollectActivity.class).setup().get();
        // CollectActivity adds CollectFragment in a pending transaction, so the looper is idled
        // before looking it up in collectContainer.
        shadowOf(Looper.getMainLooper()).idle();
        return (CollectFragment) activity.getSupportFragmentManager().findFragmentById(R.id.collectContainer);
    }

    private static void tapRow(RecyclerView list, int position) {
        // A RecyclerView binds no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null without these two calls.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * The delete button shows the confirmation dialog PublicDialog1 on the fragment's child
     * manager. Idling commits it before OK is tapped.
     */
    private void confirmDelete(CollectFragment fragment) {
        fragment.viewBinding.deleteLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("PublicDialog1");
        dialog.getDialog().findViewById(R.id.tvOk).performClick();
    }

    @Test
    public void favouritesEditSelectAndDeleteAfterConfirming() {
        for (int i = 0; i < 3; i++) {
            // Three favourites of list type 0, at latitudes 39.0, 40.0 and 41.0.
            ListCacheConfig.addFavorite(poi("收藏" + i, 39.0 + i), 0);
        }
        CollectFragment fragment = favourites();
        assertEquals(View.VISIBLE, fragment.viewBinding.dataLineLayout.getVisibility());
        fragment.viewBinding.clickEditText.performClick();
        assertEquals(View.VISIBLE, fragment.viewBinding.boundaryLayout.getVisibility());
        // In edit mode a row tap selects the favourite instead of opening a route.
        tapRow(fragment.viewBinding.recyclerView, 0);
        assertEquals(1, fragment.adapter.getSelectedItems().size());
        assertNull(started());

        confirmDelete(fragment);
        assertEquals(2, ListCacheConfig.getFavoriteList(0).size());
        // The test expects row 0 to be the last added favourite, 收藏2 at latitude 39.0 + 2 = 41.0.
        assertFalse(ListCacheConfig.getFavoriteList(0).contains(poi("收藏2", 41.0)));
        // Confirming a delete leaves edit mode.
        assertFalse(fragment.adapter.editMode);

        fragment.viewBinding.clickEditText.performClick();
        fragment.viewBinding.allSelectLayout.performClick();
        // Select-all picks both remaining favourites. Deleting them empties the list and shows the
        // no-data layout.
        assertEquals(2, fragment.adapter.getSelectedItems().size());
        confirmDelete(fragment);
        assertTrue(ListCacheConfig.getFavoriteList(0).isEmpty());
        assertEquals(View.VISIBLE, fragment.viewBinding.noDataLayout.getVisibility());
    }

    @Test
    public void favouriteTapRoutesThere() throws Exception {
        setPosition();
        ListCacheConfig.addFavorite(poi("收藏", 39.5), 0);
        // Outside edit mode a tap routes to the favourite by driving.
        tapRow(favourites().viewBinding.recyclerView, 0);
        assertRoute("收藏", 0);
    }
}
