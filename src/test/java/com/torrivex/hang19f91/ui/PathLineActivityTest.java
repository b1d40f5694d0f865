/*
 * Opens the route screen the way the app does, through startAc from another activity, between two
 * points on the same meridian, and checks the distance, time, step list and route history it
 * produces. Each mode switch recomputes the texts once the main looper is idled, and history keeps
 * a single entry for one start and end pair. Without an end the screen computes nothing and sends
 * the user to search.
 */
package com.torrivex.hang19f91.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.map.util.RouteHistory;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.entity.PoiBean;
import com.torrivex.hang19f91.entity.RouteHistoryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PathLineActivityTest {
    // 0.01 degree of latitude apart: 1111.95 m on a sphere of the mean earth radius
    private final PoiBean start = poi("我的位置", 31.2300), end = poi("外滩", 31.2400);

    /**
     * All points share longitude 121.4737, so the distance between any two depends only on their
     * latitudes.
     */
    private static PoiBean poi(String name, double lat) {
        PoiBean poi = new PoiBean();
        poi.setName(name);
        poi.setLatitude(lat);
        poi.setLongitude(121.4737);
        return poi;
    }

    private PathLineActivity open(PoiBean end, int mode) {
        // Any started activity serves as host; it only has to record the intent startAc sends.
        Activity host = Robolectric.buildActivity(LoginDH19Activity.class).setup().get();
        PathLineActivity.startAc(host, start, end, mode);
        PathLineActivity activity = Robolectric.buildActivity(PathLineActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Idling lets work the screen posts to the main looper finish before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(PathLineActivity activity) {
        // Joins distance and time with a space, so an empty pair reads as a single space.
        return activity.viewBinding.tvDistance.getText() + " " + activity.viewBinding.tvTime.getText();
    }

    @Test
    public void eachModeMeasuresTheRouteAndKeepsItInHistory() throws Exception {
        // With mode -1 the drive option ends up checked.
        PathLineActivity activity = open(end, -1);
        assertEquals(R.id.rbDrive, activity.viewBinding.rgMode.getCheckedRadioButtonId());
        // The 1111.95 m between the points shows as 1.1公里 in every mode; only the time changes: 2,
        // 4 and 16 minutes for drive, bus and walk.
        assertEquals("1.1公里 2分钟", text(activity));
        assertEquals(new RouteHistoryBean(start, end), RouteHistory.getRouteHistory().getFirst());

        activity.findViewById(R.id.rbBus).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1.1公里 4分钟", text(activity));

        activity.findViewById(R.id.rbWalk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1.1公里 16分钟", text(activity));
        // Three computations of the same pair still leave one history entry.
        assertEquals(1, RouteHistory.getRouteHistory().size());
    }

    @Test
    public void walkStepsListStartStepsAndDestination() {
        RecyclerView list = open(end, 2).viewBinding.mRecyclerView;
        assertEquals(View.VISIBLE, list.getVisibility());
        // A RecyclerView creates rows only once measured and laid out, so it is given a fixed 480
        // by 800 frame first.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(3, list.getChildCount());
        String[] rows = new String[3];
        for (int i = 0; i < 3; i++) {
            rows[i] = ((TextView) list.getChildAt(i).findViewById(R.id.bus_line_name)).getText().toString();
        }
        // The walk step rounds 1111.95 m to 1112米 and sits between the start and arrival rows.
        assertEquals("出发|步行1112米|到达终点", String.join("|", rows));
    }

    @Test
    public void withoutAnEndItAsksForOneAndComputesNothing() throws Exception {
        PathLineActivity activity = open(null, 0);
        assertEquals("", activity.viewBinding.tvEnd.getText().toString());
        assertEquals("请选择终点", activity.viewBinding.tvEnd.getHint().toString());
        // Distance and time stay empty and nothing is written to route history.
        assertEquals(" ", text(activity));
        assertNull(RouteHistory.getRouteHistory());
        activity.viewBinding.tvEnd.performClick();
        assertEquals(SearchActivityMain2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Tapping the end opens the search and closes this screen.
        assertTrue(activity.isFinishing());
    }
}
