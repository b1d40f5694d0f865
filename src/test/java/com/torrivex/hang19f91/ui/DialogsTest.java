/*
 * Robolectric tests drive the app's prompt dialogs inside a real FeekCommitActivity: the login
 * prompt, the membership hint and purchase flow, and the location-permission rationale. Dialogs
 * are found by their fragment tag after idling the main looper, or through Robolectric's
 * latest-dialog record. Buttons are pressed by view id or by their label. The permission tests
 * share one log list that both the consent listener and the EventBus subscriber append to, so the
 * order of refresh events and listener callbacks can be asserted. PayService's test flag decides
 * whether a payment succeeds, and tearDown resets it along with the EventBus registration.
 */
package com.torrivex.hang19f91.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.map.util.PermissionUtils;
import app.pay.PayService;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.entity.RefreshPositionEvent;
import com.torrivex.hang19f91.net.CacheUtils;
import com.torrivex.hang19f91.net.constants.FeatureEnum;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * Holds "event", "consent" and "reject" in arrival order. JUnit builds a fresh test instance
     * for each method, so it starts empty in every test.
     */
    private final List<String> log = new ArrayList<>();
    /**
     * Built and taken through its lifecycle by setup() when each test instance is created, so
     * every test gets its own activity.
     */
    private final FeekCommitActivity activity = Robolectric.buildActivity(FeekCommitActivity.class).setup().get();

    @After
    public void tearDown() {
        PayService.setPaidForTest(false);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(RefreshPositionEvent event) {
        log.add("event");
    }

    private View shown(String tag) {
        // Dialog fragments are shown through a fragment transaction queued on the main looper.
        // Without idling it first, findFragmentByTag would return null.
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /**
     * Depth-first search of the view tree that clicks the first TextView whose whole text equals
     * the label. The result is performClick's, so it is true only when that view has a click
     * listener, and false when nothing matches.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void loginPromptOkOpensLogin() {
        // Without login data the check fails and shows the login prompt tagged PublicDialog.
        assertFalse(activity.loginOrVip());
        shown("PublicDialog").findViewById(R.id.tvOk).performClick();
        assertEquals(LoginDH19Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void membershipPurchaseAnswersUnpaid() {
        // Signed in but not paid, so the check shows the membership hint instead of the login
        // prompt.
        CacheUtils.setLoginData(new CacheUtils.LoginData("13800138000", "138****8000"));
        assertFalse(activity.loginOrVip());
        shown("DialogVipHint").findViewById(R.id.tvOk).performClick();
        // The purchase dialog is kept in a variable because tapping pay opens a confirmation
        // dialog, which then becomes the latest one.
        Dialog purchase = ShadowDialog.getLatestDialog();
        purchase.findViewById(R.id.tvPay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        // While PayService reports unpaid, confirming shows the unpaid toast and grants nothing.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("未支付"));
        assertFalse(CacheUtils.canUse(FeatureEnum.BEIDOU));
        assertFalse(activity.loginOrVip());

        // The same purchase dialog is reused for the second attempt. With the paid flag set,
        // confirming closes it and unlocks the feature.
        PayService.setPaidForTest(true);
        purchase.findViewById(R.id.tvPay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        assertFalse(purchase.isShowing());
        assertTrue(CacheUtils.canUse(FeatureEnum.BEIDOU));
        assertTrue(activity.loginOrVip());
    }

    private void ask() {
        PermissionUtils.ConsentListener listener = new PermissionUtils.ConsentListener() {
            @Override
            public void onConsent() {
                log.add("consent");
            }

            @Override
            public void onReject() {
                log.add("reject");
            }
        };
        // Registered before the request so that a RefreshPositionEvent posted while the result is
        // handled lands in the same log as the listener's entry.
        EventBus.getDefault().register(this);
        PermissionUtils.requestPermissionsFromActivity(activity, PermissionUtils.locationRationale, PermissionUtils.locationPermissions, listener);
    }

    /**
     * Robolectric records a permission request but never answers it. So this taps the rationale
     * dialog's grant button by its label, then feeds the same result for every requested
     * permission back through onRequestPermissionsResult.
     */
    private void answer(int result) {
        assertTrue(clickText(shown("circleDialog"), "授权"));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        // On a grant the shadow application is also updated, so later permission checks inside the
        // app agree with the result array.
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    @Test
    public void permissionAlreadyGrantedConsentsAtOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.locationPermissions);
        ask();
        // With the permissions already held, the listener answers at once, with no rationale
        // dialog and no event.
        assertEquals(Arrays.asList("consent"), log);
    }

    @Test
    public void permissionAskedAndGrantedRefreshesThenConsents() {
        ask();
        // Nothing is logged while the rationale dialog waits for the user.
        assertTrue(log.isEmpty());
        answer(PackageManager.PERMISSION_GRANTED);
        // Only the first two entries are checked: the refresh event must come before consent, and
        // more entries may follow.
        assertEquals(Arrays.asList("event", "consent"), log.subList(0, 2));
        assertFalse(log.contains("reject"));
    }

    @Test
    public void permissionRefusedRejects() {
        // Makes shouldShowRequestPermissionRationale report true for every location permission
        // during the denied answer.
        for (String permission : PermissionUtils.locationPermissions) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        ask();
        answer(PackageManager.PERMISSION_DENIED);
        assertTrue(log.contains("reject"));
        // A denial must neither post a refresh event nor call onConsent.
        assertFalse(log.contains("consent") || log.contains("event"));
    }
}
