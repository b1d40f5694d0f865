/*
 * Checks three smaller screens on their own: the feedback form's counter, length cap and submit
 * rules, the login form's empty-field checks and what it stores, and the links in the privacy and
 * agreement dialogs that open the in-app web page. Toast texts are read through ShadowToast and
 * stored login data through CacheUtils.
 */
package com.torrivex.hang19f91.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import app.dialog.AgreementDialog;
import app.dialog.PrivacyDialog;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.net.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static String title(Activity activity) {
        // Reads the page title from the mTitle view these screens share.
        return ((TextView) activity.findViewById(R.id.mTitle)).getText().toString();
    }

    @Test
    public void feedbackCountsCutsAt200RefusesEmptyAndClosesOnSubmit() {
        FeekCommitActivity activity = Robolectric.buildActivity(FeekCommitActivity.class).setup().get();
        assertEquals("投诉意见", title(activity));
        activity.viewBinding.etContent.setText("路线很好用");
        // The counter shows the current length against 200; 路线很好用 has 5 characters.
        assertEquals("5/200", activity.viewBinding.tvNum.getText().toString());
        // A 250-character string is cut to 200, and the counter reads 200/200.
        activity.viewBinding.etContent.setText(new String(new char[250]).replace('\0', 'x'));
        assertEquals(200, activity.viewBinding.etContent.length());
        assertEquals("200/200", activity.viewBinding.tvNum.getText().toString());

        // Whitespace-only content counts as empty: a toast asks for content and the screen stays
        // open.
        activity.viewBinding.etContent.setText("   ");
        activity.viewBinding.btnCommit.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.viewBinding.etContent.setText("希望增加夜间模式");
        activity.viewBinding.btnCommit.performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginRefusesAnEmptyFieldAndStoresTheUser() {
        LoginDH19Activity activity = Robolectric.buildActivity(LoginDH19Activity.class).setup().get();
        activity.viewBinding.etPassword.setText("secret");
        // The phone is checked before the password, so an empty phone gives its toast even with a
        // password set.
        activity.viewBinding.btnLogin.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        activity.viewBinding.etPhone.setText("13800138000");
        activity.viewBinding.etPassword.setText("");
        activity.viewBinding.btnLogin.performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After a refused attempt the stored user id is still empty.
        assertEquals("", CacheUtils.getLoginData().getUserId());

        activity.viewBinding.etPassword.setText("secret");
        activity.viewBinding.btnLogin.performClick();
        assertTrue(activity.isFinishing());
        assertEquals("13800138000", CacheUtils.getLoginData().getUserId());
        // The stored name masks the middle four digits of the phone number.
        assertEquals("138****8000", CacheUtils.getLoginData().getUserName());
    }

    @Test
    public void eachPrivacyPageCodeOpensItsOwnPage() throws Exception {
        Activity host = Robolectric.buildActivity(FeekCommitActivity.class).setup().get();
        TextView links = new PrivacyDialog(host).findViewById(R.id.tvHttps);
        // Every clickable span in the privacy dialog's link text is clicked, each starting one
        // page.
        for (ClickableSpan span : ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class)) {
            span.onClick(links);
        }
        AgreementDialog agreement = new AgreementDialog(host);
        // The agreement dialog's protocol link starts a third page.
        agreement.contentView.findViewById(R.id.tvProtocol).performClick();

        String[] titles = {"用户协议", "隐私政策", "会员服务协议"};
        String[] pages = {"user_agreement.html", "privacy_policy.html", "vip_agreement.html"};
        // With i counting down, the first intent read is matched with the member-service page from
        // the agreement dialog, and the two span pages follow in reverse order.
        for (int i = 2; i >= 0; i--) {
            Intent intent = shadowOf(host).getNextStartedActivity();
            HttpPrivacy3Activity page = Robolectric.buildActivity(HttpPrivacy3Activity.class, intent).setup().get();
            assertEquals(titles[i], title(page));
            assertEquals("file:///android_asset/" + pages[i], shadowOf(page.viewBinding.webView).getLastLoadedUrl());
            // Opening the asset checks that the file is really packaged, since open throws when it
            // is absent.
            page.getAssets().open(pages[i]).close();
        }
    }
}
