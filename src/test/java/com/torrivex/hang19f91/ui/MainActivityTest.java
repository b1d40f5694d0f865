/*
 * Robolectric tests for the main activity: the privacy consent gate, the five tabs, the free-time
 * purchase prompt, the back-press confirmation and the shared music player bar. Preferences
 * written through SharePreferenceUtils before start() decide whether consent is asked and when the
 * trial began. PayService's test flag decides whether a payment succeeds and is reset in tearDown.
 * Dialogs are found either by fragment tag after idling the main looper, or through Robolectric's
 * record of shown dialogs, which lets a test count how many prompts a series of starts produced.
 * The music test serves three tracks through a media content provider registered with Robolectric
 * and ShadowMediaPlayer, then drives playback from the Mine tab's track list and the activity's
 * bar.
 */
package com.torrivex.hang19f91.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialog.PrivacyDialog;
import app.lib.core.dialog.CommonDialog;
import app.map.core.dialog.VipPurchaseDialog;
import app.pay.PayService;

import com.mylhyl.circledialog.BaseCircleDialog;
import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.MyApplication;
import com.torrivex.hang19f91.net.CacheUtils;
import com.torrivex.hang19f91.net.constants.FeatureEnum;
import com.torrivex.hang19f91.net.constants.SysConfigEnum;
import com.torrivex.hang19f91.net.util.SharePreferenceUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import server.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MyApplication app = MyApplication.getInstance();
    @Rule
    public final ServerRule server = new ServerRule();

    /** The device's audio: three tracks. */
    public static class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Returns the same three rows, ids 1 to 3 named Alpha, Beta and Gamma, for any query,
         * ignoring selection and order. Each row has two values, so the projection must name
         * exactly two columns, or MatrixCursor.addRow throws IllegalArgumentException.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{1L, "Alpha"});
            cursor.addRow(new Object[]{2L, "Beta"});
            cursor.addRow(new Object[]{3L, "Gamma"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Runs queued main-thread work, such as pending fragment transactions that show dialogs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity start() {
        // setup() takes the activity through create, start and resume. The idle then commits any
        // dialog fragments it queued.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static Dialog dialog(MainActivity activity, String tag) {
        idle();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /**
     * Counts dialogs of this type in Robolectric's record of every dialog shown during the test,
     * including ones already dismissed.
     */
    private static long shown(Class<? extends Dialog> type) {
        return ShadowDialog.getShownDialogs().stream().filter(type::isInstance).count();
    }

    @Test
    public void firstStartAsksConsentUntilAgreedThenEachTabShowsItsPage() {
        MainActivity rejected = start();
        // With no stored consent, the first start shows the privacy dialog, and declining finishes
        // the activity.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvClickNo).performClick();
        assertTrue(rejected.isFinishing());

        MainActivity activity = start();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof PrivacyDialog && consent.isShowing());
        // Until consent is given the pager has no adapter, so no tab pages exist yet.
        assertNull(activity.viewBinding.viewPager.getAdapter());
        consent.findViewById(R.id.tvClickYes).performClick();
        idle();
        assertFalse(consent.isShowing());
        assertEquals(5, activity.viewBinding.viewPager.getAdapter().getItemCount());
        View[] tabs = {activity.viewBinding.llTab1, activity.viewBinding.llTab2, activity.viewBinding.llTab3, activity.viewBinding.llTab4, activity.viewBinding.llTab5};
        View[] lines = {activity.viewBinding.vTabLine1, activity.viewBinding.vTabLine2, activity.viewBinding.vTabLine3, activity.viewBinding.vTabLine4, activity.viewBinding.vTabLine5};
        // Tabs are tapped from last to first. Each tap must make its page current and show only
        // its own underline.
        for (int i = tabs.length - 1; i >= 0; i--) {
            assertTrue(tabs[i].isShown());
            tabs[i].performClick();
            idle();
            assertEquals(i, activity.viewBinding.viewPager.getCurrentItem());
            for (int j = 0; j < lines.length; j++) {
                assertEquals(i == j, lines[j].getVisibility() == View.VISIBLE);
            }
        }

        start();
        // Consent is stored: of the three starts only the first two asked, so exactly two privacy
        // dialogs were shown.
        assertEquals(2, shown(PrivacyDialog.class));
    }

    @Test
    public void belowApi24TheFirstTabIsHiddenAndTheHomeTabsPageShows() {
        // Stored consent skips the privacy dialog.
        SharePreferenceUtils.put("PRIVACY_AGREED", true);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field shared across tests, so the real value is restored in finally.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        try {
            MainActivity activity = start();
            assertEquals(View.GONE, activity.viewBinding.llTab1.getVisibility());
            assertEquals(View.VISIBLE, activity.viewBinding.vTabLine2.getVisibility());
            // With the first tab hidden, the activity opens on page 1.
            assertEquals(1, activity.viewBinding.viewPager.getCurrentItem());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /**
     * Walks every fragment and, recursively, its child fragments, returning true as soon as any
     * BaseCircleDialog is found at any depth.
     */
    private static boolean prompted(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof BaseCircleDialog || prompted(fragment.getChildFragmentManager())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void noPermissionOrGpsPromptWithoutAUserAction() {
        MainActivity activity = start();
        // After consent, the check runs before each tap in the order map tab, next tab, map tab,
        // so switching tabs must not leave a prompt behind.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvClickYes).performClick();
        for (View tab : new View[]{activity.viewBinding.llTab3, activity.viewBinding.llTab4, activity.viewBinding.llTab3}) {
            idle();
            assertFalse(prompted(activity.getSupportFragmentManager()));
            tab.performClick();
        }
    }

    @Test
    public void aFixAfterReturningToTheMapTabReachesTheApp() throws Exception {
        SharePreferenceUtils.put("PRIVACY_AGREED", true);
        // Permission and GPS are ready before start, so the map tab can ask for fixes without
        // prompting.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity activity = start();
        // Leaving the map tab and coming back must keep location updates reaching the app.
        for (View tab : new View[]{activity.viewBinding.llTab3, activity.viewBinding.llTab4, activity.viewBinding.llTab3}) {
            tab.performClick();
            idle();
        }
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2331);
        fix.setLongitude(121.4703);
        // The shadow LocationManager delivers this fix to the listeners registered for the GPS
        // provider.
        shadowOf(manager).simulateLocation(fix);
        // The city is filled in asynchronously after the fix, so the test waits for it rather than
        // asserting at once.
        ServerRule.await(() -> "上海市".equals(app.getCurrentPoi().getCity()));
        assertEquals(31.2331, app.getCurrentPoi().getLatitude(), 1e-9);
    }

    @Test
    public void theTrialStartIsStoredOnce() {
        SharePreferenceUtils.put("PRIVACY_AGREED", true);
        long before = System.currentTimeMillis();
        start();
        // USE_TIME holds the first start's time in milliseconds.
        long first = (Long) SharePreferenceUtils.get("USE_TIME", 0L);
        assertTrue(first >= before);
        // Moved one minute earlier; a second start must keep this value rather than overwrite it.
        SharePreferenceUtils.put("USE_TIME", first - 60_000L);
        start();
        assertEquals(first - 60_000L, (long) (Long) SharePreferenceUtils.get("USE_TIME", 0L));
    }

    @After
    public void tearDown() {
        PayService.setPaidForTest(false);
    }

    @Test
    public void afterTheFreeMinutesThePurchasePromptShowsUntilTheUserPays() {
        SharePreferenceUtils.put("PRIVACY_AGREED", true);
        // Free period in milliseconds: FREE_MINUTES × 60,000. For example, 30 minutes gives
        // 1,800,000.
        long freeTime = CacheUtils.getConfigInt(SysConfigEnum.FREE_MINUTES) * 60_000L;
        // A trial start one minute short of the limit, so no purchase prompt appears.
        SharePreferenceUtils.put("USE_TIME", System.currentTimeMillis() - freeTime + 60_000L);
        start();
        assertEquals(0, shown(CommonDialog.class));

        // One millisecond past the limit, so the prompt is shown on start.
        SharePreferenceUtils.put("USE_TIME", System.currentTimeMillis() - freeTime - 1);
        MainActivity signedOut = start();
        Dialog prompt = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CommonDialog).findFirst().get();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.tvOk).performClick();
        Dialog purchase = ShadowDialog.getLatestDialog();
        assertTrue(purchase instanceof VipPurchaseDialog);

        // Paid but signed out: paying closes the purchase dialog with no confirmation dialog after
        // it, opens login and unlocks nothing.
        PayService.setPaidForTest(true);
        purchase.findViewById(R.id.tvPay).performClick();
        assertFalse(purchase.isShowing());
        assertEquals(purchase, ShadowDialog.getLatestDialog());
        assertEquals(LoginDH19Activity.class.getName(), shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());
        assertFalse(CacheUtils.canUse(FeatureEnum.BEIDOU));

        // Signed in, the full path of prompt, pay and confirm makes the user a member.
        CacheUtils.setLoginData(new CacheUtils.LoginData("13800138000", "138****8000"));
        start();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        MainActivity member = start();
        // Only the two earlier starts showed the prompt, so the member's start showed none. The
        // satellite fragment then hides its membership tip and shows its data.
        assertEquals(2, shown(CommonDialog.class));
        assertEquals(View.GONE, member.satelliteStatusFragment.requireView().findViewById(R.id.llPayVipTip).getVisibility());
        assertEquals(View.VISIBLE, member.satelliteStatusFragment.requireView().findViewById(R.id.llSatelliteData).getVisibility());
    }

    @Test
    public void backAsksBeforeLeaving() {
        SharePreferenceUtils.put("PRIVACY_AGREED", true);
        MainActivity activity = start();
        activity.onBackPressed();
        // Back shows the MainDIAlog confirmation: cancel keeps the activity, OK finishes it.
        dialog(activity, "MainDIAlog").findViewById(R.id.tvCancel).performClick();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        dialog(activity, "MainDIAlog").findViewById(R.id.tvOk).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTrackPickedFromTheMineTabsListPlaysAndTheBarDrivesTheSharedPlayerWithinTheList() {
        SharePreferenceUtils.put("PRIVACY_AGREED", true);
        // READ_MEDIA_AUDIO is granted so the track list is allowed to query the device's audio.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        // Registers Media under the authority "media", so MediaStore audio queries are answered by
        // it.
        Robolectric.setupContentProvider(Media.class, "media");
        for (int id = 1; id <= 3; id++) {
            // Each track's content URI gets a 60-second duration and no preparation delay, so
            // ShadowMediaPlayer can prepare and play it.
            Uri uri = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        }
        // The controller is kept so the main activity can be paused and resumed around the list
        // screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertEquals(View.GONE, activity.viewBinding.llMusicBar.getVisibility());

        activity.viewBinding.llTab5.performClick();
        idle();
        activity.mineFragment.viewBinding.click4.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        LocalMusicActivity list = Robolectric.buildActivity(LocalMusicActivity.class, intent).setup().get();
        assertEquals(3, list.viewBinding.listView.getAdapter().getCount());
        // Item 1 is Beta; picking it finishes the list.
        shadowOf(list.viewBinding.listView).performItemClick(1);
        assertTrue(list.isFinishing());
        // Pausing and resuming returns the main activity to the foreground after the list closes.
        // Two seconds of looper time let playback start and the bar update.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, activity.viewBinding.llMusicBar.getVisibility());
        assertEquals("Beta", ((TextView) activity.viewBinding.tvMusicName).getText().toString());
        assertTrue(app.mediaPlayer.isPlaying());

        activity.viewBinding.ivMusicPlay.performClick();
        assertFalse(app.mediaPlayer.isPlaying());
        activity.viewBinding.ivMusicPlay.performClick();
        assertTrue(app.mediaPlayer.isPlaying());
        assertEquals("Beta", app.currentMusic.getName());
        // Next from Beta reaches Gamma, and a second next stays on Gamma, so the bar does not wrap
        // past the end of the list.
        activity.viewBinding.ivMusicNext.performClick();
        activity.viewBinding.ivMusicNext.performClick();
        assertEquals("Gamma", app.currentMusic.getName());
        // Three taps of previous from Gamma give Beta, Alpha, then Alpha again, so the start of
        // the list does not wrap either.
        activity.viewBinding.ivMusicPrevious.performClick();
        activity.viewBinding.ivMusicPrevious.performClick();
        activity.viewBinding.ivMusicPrevious.performClick();
        assertEquals("Alpha", app.currentMusic.getName());
        assertTrue(app.mediaPlayer.isPlaying());

        // Closing asks through PublicDialog. Cancel keeps playing, while OK hides the bar and
        // clears the shared player.
        activity.viewBinding.ivMusicClose.performClick();
        dialog(activity, "PublicDialog").findViewById(R.id.tvCancel).performClick();
        assertTrue(app.mediaPlayer.isPlaying());
        activity.viewBinding.ivMusicClose.performClick();
        dialog(activity, "PublicDialog").findViewById(R.id.tvOk).performClick();
        assertEquals(View.GONE, activity.viewBinding.llMusicBar.getVisibility());
        assertNull(app.mediaPlayer);
    }
}
