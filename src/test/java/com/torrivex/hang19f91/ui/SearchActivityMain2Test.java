/*
 * Runs the search screen against the ServerRule server with the shared current position fixed in
 * setUp near 39.93, 116.47. Screens are opened through startAc from another activity, and the mode
 * passed there decides what picking a result does: mode 0 opens the route screen from the current
 * position, mode 1 stores the home place and closes. Because results arrive after the screen
 * starts, tests wait on the list's row count before reading rows, clicking them or checking what
 * was stored.
 */
package com.torrivex.hang19f91.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.map.util.SearchHistory;

import com.amap.api.services.core.PoiItem;
import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.MyApplication;
import com.torrivex.hang19f91.entity.ListCacheConfig;
import com.torrivex.hang19f91.entity.PoiBean;
import com.torrivex.hang19f91.ui.adapter.SearchItemAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityMain2Test {
    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void setUp() throws Exception {
        // Sets the shared position in place; its name is what the route screen shows as the start
        // after a pick.
        PoiBean here = MyApplication.getInstance().getCurrentPoi();
        here.setName("我的位置");
        here.setAddress("北京市东城区");
        here.setLatitude(39.93);
        here.setLongitude(116.47);
    }

    /** Opens the screen through startAc from another activity, as the app does. */
    private SearchActivityMain2 open(String keyword, int mode) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SearchActivityMain2.startAc(host, keyword, mode);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(SearchActivityMain2.class, intent).setup().get();
    }

    /** Lets the server answer and the list lay out until it holds count rows. */
    private void await(SearchActivityMain2 a, int count) throws InterruptedException {
        // Polls until the list holds exactly count rows, so a larger count also waits for later
        // pages.
        ServerRule.await(() -> a.viewBinding.listView.getCount() == count);
    }

    private PoiItem item(SearchActivityMain2 a, int position) {
        return (PoiItem) a.viewBinding.listView.getItemAtPosition(position);
    }

    @Test
    public void keywordListsNearestFirstAndTheEndOfTheListLoadsTheNextPage() throws Exception {
        SearchActivityMain2 a = open("北京", 0);
        await(a, 10);
        // Selecting row 9, the last of the first page of 10, reaches the end of the list and loads
        // the next page, bringing the total to 15.
        a.viewBinding.listView.setSelection(9);
        await(a, 15);
        // Distances never decrease across all 15 rows, including across the page boundary.
        for (int i = 1; i < 15; i++) {
            assertTrue(item(a, i - 1).getDistance() <= item(a, i).getDistance());
        }
        assertEquals("青槐公园", item(a, 0).getTitle());
    }

    @Test
    public void categoryWordSearchesItselfAroundHere() throws Exception {
        SearchActivityMain2 a = open("", 0);
        // The category button puts its word into the search box and searches for it.
        a.findViewById(R.id.tvTcc).performClick();
        await(a, 2);
        assertEquals("停车场", a.viewBinding.editText.getText().toString());
        assertEquals("东单停车场", item(a, 0).getTitle());
        assertEquals("望京停车场", item(a, 1).getTitle());
    }

    @Test
    public void pickingAResultOpensTheRouteFromHereAndRecordsTheSearch() throws Exception {
        SearchActivityMain2 a = open("公园", 0);
        await(a, 2);
        // Clicks the second row, position 1, which the list holds as 北湖公园.
        a.viewBinding.listView.performItemClick(null, 1, 1);
        PathLineActivity route = Robolectric.buildActivity(PathLineActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("我的位置", route.viewBinding.tvStart.getText().toString());
        assertEquals("北湖公园", route.viewBinding.tvEnd.getText().toString());
        // The keyword becomes the newest search history entry.
        assertEquals("公园", SearchHistory.getSearchHistory().getFirst());
    }

    @Test
    public void modeOneStoresHomeAndCloses() throws Exception {
        SearchActivityMain2 a = open("公园", 1);
        await(a, 2);
        a.viewBinding.listView.performItemClick(null, 1, 1);
        // In mode 1 the pick is stored as the home place and no route is opened.
        assertEquals("北湖公园", ListCacheConfig.getHomePoi().getName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aFavouriteAddedHereIsInTheFavourites() throws Exception {
        SearchActivityMain2 a = open("公园", 0);
        await(a, 2);
        // The collect button on the first row adds that place to favourite list 0.
        a.viewBinding.listView.getChildAt(0).findViewById(R.id.tvCollect).performClick();
        assertEquals("青槐公园", ListCacheConfig.getFavoriteList(0).get(0).getName());
    }

    @Test
    public void aListShowingTheHistoryRowsHearsTheirChanges() {
        SearchItemAdapter adapter = new SearchItemAdapter(title -> { });
        // Attaching the adapter to a RecyclerView registers an observer, so change notifications
        // from the adapter reach the list.
        new RecyclerView(RuntimeEnvironment.getApplication()).setAdapter(adapter);
        assertTrue(adapter.hasObservers());
    }

    @Test
    public void anEmptyKeywordIsRefused() {
        SearchActivityMain2 a = open("", 0);
        // A keyword of spaces is refused with a toast and the results panel stays hidden.
        a.viewBinding.editText.setText("  ");
        a.viewBinding.textView49.performClick();
        assertEquals("请输入要搜索的地点", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.viewBinding.relativeLayout1.getVisibility());
    }

    @Test
    public void theRouteScreensMissingEndOpensTheSearch() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The route screen starts without an end; clicking its empty end field opens this search
        // screen.
        PathLineActivity.startAc(host, MyApplication.getInstance().getCurrentPoi(), null, 0);
        PathLineActivity route = Robolectric.buildActivity(PathLineActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        route.viewBinding.tvEnd.performClick();
        assertEquals(SearchActivityMain2.class.getName(), shadowOf(route).getNextStartedActivity().getComponent().getClassName());
    }
}
