package com.torrivex.hang19f91.net;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.MyApplication;
import com.torrivex.hang19f91.net.constants.FeatureEnum;
import com.torrivex.hang19f91.net.constants.SysConfigEnum;
import com.torrivex.hang19f91.net.util.SharePreferenceUtils;

import android.content.res.Resources;

/**
 * What the app keeps about its user and its configuration, in the preferences. Payment and the
 * trial come from the bundled settings only, and those require payment.
 */
public class CacheUtils {

    private static Resources res() {
        return MyApplication.getContext().getResources();
    }

    public static String getConfig(SysConfigEnum key) {
        // the trial length is bundled only: no cached value may lengthen it
        if (key == SysConfigEnum.FREE_MINUTES) {
            return String.valueOf(res().getInteger(R.integer.free_minutes));
        }
        // Any other key reads the cached string, which is "" until one is stored.
        return (String) SharePreferenceUtils.get(key.name(), "");
    }

    public static int getConfigInt(SysConfigEnum key) {
        // An empty or non-numeric value throws NumberFormatException.
        return Integer.parseInt(getConfig(key).trim());
    }

    public static boolean isNeedPay() {
        return res().getBoolean(R.bool.need_pay);
    }

    /** Free uses of the member tools before login or purchase. */
    public static int getNumbers() {
        return res().getInteger(R.integer.free_numbers);
    }

    /** Payment is required of this user: the bundled setting needs payment and the user is no member. */
    public static boolean isPay() {
        // canUse doesn't look at its feature, so any FeatureEnum gives the same answer.
        return isNeedPay() && !canUse(FeatureEnum.BEIDOU);
    }

    /** Member features are for the signed-in user who paid. */
    public static boolean canUse(FeatureEnum feature) {
        String userId = getLoginData().getUserId();
        // Membership is stored per user id, so signing in as another user shows that user's state.
        // With nobody signed in the answer is always false.
        return !userId.isEmpty() && (boolean) SharePreferenceUtils.get("vip_member_" + userId, false);
    }

    /** Only a successful payment makes the signed-in user a member. */
    public static void setVip(boolean vip) {
        // With nobody signed in, the flag is written under "vip_member_" with an empty id, which
        // canUse never reads.
        SharePreferenceUtils.put("vip_member_" + getLoginData().getUserId(), vip);
    }

    public static LoginData getLoginData() {
        return new LoginData((String) SharePreferenceUtils.get("user_id", ""), (String) SharePreferenceUtils.get("user_name", ""));
    }

    /** Stores the signed-in user; null signs out. */
    public static void setLoginData(LoginData login) {
        // Null stores empty strings, which getLoginData returns and canUse treats as signed out.
        SharePreferenceUtils.put("user_id", login == null ? "" : login.getUserId());
        SharePreferenceUtils.put("user_name", login == null ? "" : login.getUserName());
    }

    public static void setLongitude(String longitude) {
        SharePreferenceUtils.put("longitude", longitude);
    }

    public static void setLatitude(String latitude) {
        SharePreferenceUtils.put("latitude", latitude);
    }

    public static void setCity(String city) {
        SharePreferenceUtils.put("city", city);
    }

    /** The signed-in user; empty fields when nobody is signed in. */
    public static class LoginData {
        private final String userId;
        private final String userName;

        public LoginData(String userId, String userName) {
            this.userId = userId;
            this.userName = userName;
        }

        public String getUserId() { return userId; }
        public String getUserName() { return userName; }
    }
}
