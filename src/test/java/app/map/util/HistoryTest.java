/*
 * Checks SearchHistory and RouteHistory under Robolectric: both read as null while empty, move a
 * repeated entry to the front instead of keeping it twice, keep only the newest twenty, and delete
 * single entries. The route test also checks that the end's name, address and coordinates come
 * back as they were added.
 */
package app.map.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.torrivex.hang19f91.entity.PoiBean;
import com.torrivex.hang19f91.entity.RouteHistoryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.LinkedList;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Every route shares this start, so routes differ only by end name and latitude.
     */
    private static RouteHistoryBean route(String end, double lat) {
        PoiBean start = new PoiBean();
        start.setName("我的位置");
        start.setLatitude(39.9);
        start.setLongitude(116.4);
        PoiBean poi = new PoiBean();
        poi.setName(end);
        poi.setAddress(end + "路1号");
        poi.setLatitude(lat);
        poi.setLongitude(116.5);
        return new RouteHistoryBean(start, poi);
    }

    @Test
    public void searchHistoryMovesRepeatsToFrontKeepsTwentyAndRemoves() {
        assertNull(SearchHistory.getSearchHistory());
        SearchHistory.addSearchHistory("加油站");
        SearchHistory.addSearchHistory("公园");
        SearchHistory.addSearchHistory("加油站");
        // The second 加油站 moved to the front, leaving two entries, newest first.
        assertEquals(Arrays.asList("加油站", "公园"), SearchHistory.getSearchHistory());

        for (int i = 0; i < 25; i++) {
            SearchHistory.addSearchHistory("s" + i);
        }
        LinkedList<String> history = SearchHistory.getSearchHistory();
        // 27 distinct entries were added by now, s24 down to s0 over the two older ones; the
        // newest 20 run from s24 to s5.
        assertEquals(20, history.size());
        assertEquals("s24", history.getFirst());
        assertEquals("s5", history.getLast());

        SearchHistory.removeSearchHistory("s24");
        assertEquals("s23", SearchHistory.getSearchHistory().getFirst());
        // Saving an empty list makes the history read as null again.
        SearchHistory.saveSearchHistory(new LinkedList<>());
        assertNull(SearchHistory.getSearchHistory());
    }

    @Test
    public void routeHistoryRoundTripsMovesRepeatsToFrontKeepsTwentyAndRemoves() throws Exception {
        assertNull(RouteHistory.getRouteHistory());
        // Removing from an empty history does nothing and keeps it null.
        RouteHistory.removeRouteHistory(route("天安门", 39.90));
        assertNull(RouteHistory.getRouteHistory());

        RouteHistory.addRouteHistory(route("天安门", 39.90));
        RouteHistory.addRouteHistory(route("西单", 39.91));
        RouteHistory.addRouteHistory(route("天安门", 39.90));
        LinkedList<RouteHistoryBean> history = RouteHistory.getRouteHistory();
        assertEquals(2, history.size());
        RouteHistoryBean first = history.getFirst();
        assertEquals("天安门", first.getNameEnd());
        assertEquals("天安门路1号", first.getAddressEnd());
        assertEquals(39.90, first.getLatEnd(), 0);
        assertEquals(116.5, first.getLngEnd(), 0);

        for (int i = 0; i < 21; i++) {
            RouteHistory.addRouteHistory(route("p" + i, 30 + i));
        }
        history = RouteHistory.getRouteHistory();
        assertEquals(20, history.size());
        assertEquals("p20", history.getFirst().getNameEnd());
        // 23 distinct routes by now; keeping 20 leaves p20 down to p1 and drops p0 and the two
        // older routes.
        assertEquals("p1", history.getLast().getNameEnd());

        // route("p20", 50) rebuilds the stored p20, whose latitude was 30 + 20, so removing it
        // makes p19 first.
        RouteHistory.removeRouteHistory(route("p20", 50));
        assertEquals("p19", RouteHistory.getRouteHistory().getFirst().getNameEnd());
    }
}
