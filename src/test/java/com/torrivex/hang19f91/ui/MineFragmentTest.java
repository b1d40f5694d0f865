/*
 * Hosts the profile tab in a FragmentActivity and follows the account through it: signing in on
 * the login screen, logging out and cancelling the account through confirm dialogs, buying
 * membership, and opening each menu row's screen. Login state lives in CacheUtils and the paid
 * flag in PayService, both reachable from outside the fragment, so the purchase test sets them
 * directly and tearDown resets the paid flag. Header texts and button visibilities are read from
 * the fragment's view binding after each step.
 */
package com.torrivex.hang19f91.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.map.core.dialog.VipPurchaseDialog;
import app.pay.PayService;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.databinding.FragmentMineBinding;
import com.torrivex.hang19f91.dialog.StyleDialog;
import com.torrivex.hang19f91.net.CacheUtils;
import com.torrivex.hang19f91.net.constants.FeatureEnum;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * Created and taken to the resumed state once per test instance, before the fragment is added
     * to it.
     */
    private final ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
    private final MineFragment fragment = MineFragment.newInstance();

    @After
    public void tearDown() {
        // PayService keeps the paid flag statically, so it is cleared to keep one test's purchase
        // from reaching the next.
        PayService.setPaidForTest(false);
    }

    /**
     * Adds the fragment synchronously so the binding is ready; each test calls this once because
     * the fragment field is a single instance.
     */
    private FragmentMineBinding start() {
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.viewBinding;
    }

    /**
     * Clicks the view and returns the intent the host was asked to start, or null if the click
     * started nothing.
     */
    private Intent opened(View view) {
        view.performClick();
        return shadowOf(host.get()).getNextStartedActivity();
    }

    private static void confirm(int button) {
        // Presses a button in the most recently shown dialog, such as the ok or cancel choice of a
        // confirm dialog.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    @Test
    public void loginPromptThenUserNameThenLogOutReturnsToThePrompt() {
        FragmentMineBinding b = start();
        assertEquals("点击登录", b.username.getText().toString());
        assertEquals(View.GONE, b.loginOut.getVisibility());
        assertEquals(View.GONE, b.cancel.getVisibility());
        Intent login = opened(b.headerRootLayout);
        assertEquals(LoginDH19Activity.class.getName(), login.getComponent().getClassName());

        // The login screen is built from the very intent the header produced, so it runs as if
        // opened from the tab.
        LoginDH19Activity activity = Robolectric.buildActivity(LoginDH19Activity.class, login).setup().get();
        activity.viewBinding.etPhone.setText("13800138000");
        activity.viewBinding.etPassword.setText("secret");
        activity.viewBinding.btnLogin.performClick();
        // The assertions below rely on this pause and resume to show the login stored by the other
        // screen.
        host.pause().resume();
        // The header shows the masked name, 13800138000 appearing as 138****8000.
        assertEquals("138****8000", b.username.getText().toString());
        assertEquals("普通用户", b.tvStatue.getText().toString());
        assertEquals(View.VISIBLE, b.loginOut.getVisibility());

        b.loginOut.performClick();
        // Cancel in the confirm dialog leaves the user signed in; only ok logs out and empties the
        // stored user id.
        confirm(R.id.tvCancel);
        assertEquals("138****8000", b.username.getText().toString());
        b.loginOut.performClick();
        confirm(R.id.tvOk);
        assertEquals("点击登录", b.username.getText().toString());
        assertEquals(View.GONE, b.loginOut.getVisibility());
        assertEquals("", CacheUtils.getLoginData().getUserId());
    }

    @Test
    public void aPurchaseMakesOnlyTheSignedInUserAMemberUntilTheAccountIsCancelled() {
        CacheUtils.LoginData buyer = new CacheUtils.LoginData("13800138000", "138****8000");
        CacheUtils.setLoginData(buyer);
        FragmentMineBinding b = start();
        // With the paid flag set, the pay and confirm buttons of the two dialogs that follow
        // complete the purchase, and idling delivers the result to the tab.
        PayService.setPaidForTest(true);
        b.tvClickPuy.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("会员用户", b.tvStatue.getText().toString());
        assertEquals(View.GONE, b.tvClickPuy.getVisibility());

        // Logging out hides the member status but does not end the purchase, which stays tied to
        // the buyer's id.
        b.loginOut.performClick();
        confirm(R.id.tvOk);
        assertEquals("登录后可开通会员", b.tvStatue.getText().toString());
        assertEquals(View.VISIBLE, b.tvClickPuy.getVisibility());
        CacheUtils.setLoginData(new CacheUtils.LoginData("13912345678", "139****5678"));
        // A different account does not inherit the membership.
        assertFalse(CacheUtils.canUse(FeatureEnum.BEIDOU));

        CacheUtils.setLoginData(buyer);
        assertTrue(CacheUtils.canUse(FeatureEnum.BEIDOU));
        // Cancelling the account ends the membership: signing the buyer in again no longer grants
        // the feature.
        b.cancel.performClick();
        confirm(R.id.tvOk);
        assertEquals("点击登录", b.username.getText().toString());
        CacheUtils.setLoginData(buyer);
        assertFalse(CacheUtils.canUse(FeatureEnum.BEIDOU));
    }

    @Test
    public void eachRowOpensItsScreen() {
        FragmentMineBinding b = start();
        assertEquals(LoginDH19Activity.class.getName(), opened(b.tvClickPuy).getComponent().getClassName());
        // Rows and expected screens are matched by index; rows 2 and 3 open the same page and
        // differ only in the type extra, 1 and 2.
        View[] rows = {b.click1, b.clickOption, b.click2, b.click3, b.click4};
        String[] screens = {CollectActivity.class.getName(), FeekCommitActivity.class.getName(),
                HttpPrivacy3Activity.class.getName(), HttpPrivacy3Activity.class.getName(), LocalMusicActivity.class.getName()};
        for (int i = 0; i < rows.length; i++) {
            Intent intent = opened(rows[i]);
            assertEquals(screens[i], intent.getComponent().getClassName());
            if (i == 2 || i == 3) {
                assertEquals(i - 1, intent.getIntExtra("type", 0));
            }
        }
        b.clickSet.performClick();
        // The dialog's show transaction is run before the lookup by tag, so the dialog is already
        // attached.
        fragment.getChildFragmentManager().executePendingTransactions();
        assertTrue(fragment.getChildFragmentManager().findFragmentByTag("StyleDialog") instanceof StyleDialog);

        // Signed in, the buy button shows the purchase dialog instead of opening the login screen
        // as it did above.
        CacheUtils.setLoginData(new CacheUtils.LoginData("13800138000", "138****8000"));
        b.tvClickPuy.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog instanceof VipPurchaseDialog);
    }
}
