/*
 * Robolectric tests for the list tab fragment, hosted in FeekCommitActivity with a ServerRule
 * active for each test. The spot list is checked for paging and for the membership gate on
 * member-only spots. That gate runs through the membership hint, login and purchase dialogs before
 * the panorama page opens. The tool shortcuts are checked for the GPS and permission prompts that
 * come before their screens, and the radar and sky tools for their free-use limit. Asynchronous
 * results are awaited with ServerRule.await, while main-thread work is advanced by idling
 * Robolectric's main looper.
 */
package com.torrivex.hang19f91.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.map.core.dialog.VipPurchaseDialog;
import app.map.util.MapUrls;
import app.map.util.PermissionUtils;
import app.pay.PayService;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.net.CacheUtils;
import com.torrivex.hang19f91.net.common.vo.ScenicSpotVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.ServerRule;

/** The list tab (DataListFragment, as MainActivity adds it): street-view spots from the server and the tool shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class ListTabTest {
    @Rule
    public final ServerRule server = new ServerRule();
    private FeekCommitActivity host;
    private DataListFragment tab;

    @Before
    public void setUp() throws Exception {
        // Each test builds a fresh host and adds the tab with commitNow, which attaches it at
        // once. The first page of spots loads without any further call.
        host = Robolectric.buildActivity(FeekCommitActivity.class).setup().get();
        tab = DataListFragment.newInstance(3);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
    }

    @After
    public void tearDown() {
        PayService.setPaidForTest(false);
    }


    /**
     * Class name of the next started activity, consumed from Robolectric's queue, or null when
     * none was started.
     */
    private String started() {
        Intent intent = shadowOf(host).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Clicks the bound row, then idles so any dialog fragment the click queued is committed before
     * the test looks for it.
     */
    private void tap(int position) {
        tab.viewBinding.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Enables GPS and grants location permission, the two conditions the tools check before
     * opening a screen.
     */
    private void gpsAndPermission() {
        LocationManager manager = (LocationManager) host.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.locationPermissions);
    }

    @Test
    public void listsThe720yunSpotsAndTheEndOfTheListLoadsTheNextPage() throws Exception {
        ServerRule.await(() -> tab.adapter.getData().size() == 20);
        assertEquals("翠屏山观景台", tab.adapter.getData().get(0).getName());
        // autoLoadMore returns true when it starts loading. One second of main-looper time is run
        // so the queued load-more work executes before waiting for the second page.
        assertTrue(tab.viewBinding.refreshLayout.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The second page adds 4 spots (20 + 4 = 24) and ends the list: autoLoadMore now returns
        // false and pageIndex stops at 1.
        ServerRule.await(() -> tab.adapter.getData().size() == 24);
        assertEquals("运河晨雾", tab.adapter.getData().get(23).getName());
        assertFalse(tab.viewBinding.refreshLayout.autoLoadMore());
        assertEquals(1, tab.pageIndex);
    }

    @Test
    public void anAnswerAfterTheUserLeftTheTabIsDropped() throws Exception {
        // Exceptions from any thread that reach the default handler are collected here instead of
        // ending the run. The previous handler is restored in finally.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // The tab is removed before loadData, so any answer arrives for a detached fragment.
            // The one-second sleep gives it time to come back.
            host.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
            tab.loadData();
            Thread.sleep(1000);
            assertTrue(crashes.isEmpty());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void aMemberOnlySpotAsksForMembershipAndOpensForAMember() throws Exception {
        ServerRule.await(() -> tab.adapter.getData().size() == 20);
        // In the first page, row 0 is free and row 2 is member-only.
        ScenicSpotVO free = tab.adapter.getItem(0), vip = tab.adapter.getItem(2);
        assertFalse(free.isVip());
        assertTrue(vip.isVip());
        tap(0);
        assertEquals(WebActivity42.class.getName(), started());

        // Without login, a member-only spot opens nothing. It shows the membership hint on the
        // tab's child manager, whose OK leads to login.
        tap(2);
        assertNull(started());
        DialogFragment hint = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("DialogVipHint");
        hint.getDialog().findViewById(R.id.tvOk).performClick();
        assertEquals(LoginDH19Activity.class.getName(), started());

        CacheUtils.setLoginData(new CacheUtils.LoginData("13800138000", "138****8000"));
        // Signed in, the hint's OK opens the purchase dialog. With the paid flag set, paying and
        // confirming unlocks member spots.
        tap(2);
        ((DialogFragment) tab.getChildFragmentManager().findFragmentByTag("DialogVipHint")).getDialog().findViewById(R.id.tvOk).performClick();
        Dialog purchase = ShadowDialog.getLatestDialog();
        assertTrue(purchase instanceof VipPurchaseDialog);
        PayService.setPaidForTest(true);
        purchase.findViewById(R.id.tvPay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();

        tap(2);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The started Intent is turned into a real WebActivity42 so the title and the URL its
        // WebView loaded can be checked.
        WebActivity42 page = Robolectric.buildActivity(WebActivity42.class, intent).setup().get();
        assertEquals(vip.getName(), ((TextView) page.findViewById(R.id.mTitle)).getText().toString());
        String url = MapUrls.buildPanoramaUrl(vip.getLatitude(), vip.getLongitude(), vip.getPanoId());
        assertEquals(url, shadowOf(page.viewBinding.webView).getLastLoadedUrl());
        assertTrue(url.contains("panoId=" + vip.getPanoId()));
        // AssetManager.open throws if the asset is missing, so this checks that the panorama page
        // is packaged.
        page.getAssets().open("web/panorama/google.html").close();
    }

    @Test
    public void eachToolOpensItsScreenAfterGpsAndPermission() {
        // Tools and the screens they should open, index for index; the first two both open
        // MeasureUse1Activity.
        View[] tools = {tab.viewBinding.linTab1, tab.viewBinding.linTab2, tab.viewBinding.linTab11,
                tab.viewBinding.linTab21, tab.viewBinding.linTab31, tab.viewBinding.linTab5};
        Class<?>[] screens = {MeasureUse1Activity.class, MeasureUse1Activity.class, Hori19ntalActivity.class,
                NorthActivity.class, SubwayBusWebViewActivity.class, SubwayBusWebViewActivity.class};
        LocationManager manager = (LocationManager) host.getSystemService(Context.LOCATION_SERVICE);
        // With GPS off, the first tool shows a prompt on the tab's child manager.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        tools[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(tab.getChildFragmentManager().findFragmentByTag("circleDialog"));
        // With GPS on but no permission, the prompt appears on the host's manager instead, and
        // still nothing opens.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        tools[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("circleDialog"));
        assertNull(started());

        gpsAndPermission();
        for (int i = 0; i < tools.length; i++) {
            tools[i].performClick();
            assertEquals(screens[i].getName(), started());
        }
    }

    @Test
    public void radarAndSkyPassTheFreeUsesThenSendToLoginThenToPurchase() {
        gpsAndPermission();
        View[] gated = {tab.viewBinding.linTab3, tab.viewBinding.linTab4};
        String[] screens = {RadNsActivity.class.getName(), WeiXingInfoActivity.class.getName()};
        // Taps alternate radar, sky, radar and so on for CacheUtils.getNumbers() taps, each
        // opening its screen. The next tap is then refused whichever tool it hits, so the free
        // uses are counted across both tools together.
        for (int i = 0; i < CacheUtils.getNumbers(); i++) {
            gated[i % 2].performClick();
            assertEquals(screens[i % 2], started());
        }
        // One tap past the limit sends a signed-out user to login.
        gated[1].performClick();
        assertEquals(LoginDH19Activity.class.getName(), started());

        CacheUtils.setLoginData(new CacheUtils.LoginData("13800138000", "138****8000"));
        // Signed in but not a member, the tap opens the purchase dialog and starts no screen.
        gated[0].performClick();
        assertNull(started());
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipPurchaseDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
