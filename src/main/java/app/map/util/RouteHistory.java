/*
 * Keeps two recently-used lists in shared preferences, one for route entries and one for POI
 * entries. Each list is stored under its own key as JSON strings joined by "<#>", newest first and
 * capped at 20. Adding reads the whole list, removes an equal entry so a repeat moves to the
 * front, and writes everything back. Readers return null when nothing is stored rather than an
 * empty list. The class also holds helpers that read the app label and manifest meta-data and that
 * open this app's system settings page.
 */
package app.map.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torrivex.hang19f91.MyApplication;
import com.torrivex.hang19f91.entity.PoiBean;
import com.torrivex.hang19f91.entity.RouteHistoryBean;
import com.torrivex.hang19f91.net.util.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RouteHistory {
    /**
     * JSONException comes from parsing a stored entry or from serializing one; nothing is written
     * when it is thrown.
     */
    public static void addRouteHistory(RouteHistoryBean routeHistory) throws JSONException {
        LinkedList<RouteHistoryBean> routeHistories = getRouteHistory();
        if (routeHistories == null) {
            routeHistories = new LinkedList<>();
        }
        // contains and remove both rely on RouteHistoryBean.equals, and remove drops only the
        // first equal entry.
        if (routeHistories.contains(routeHistory)) {
            boolean remove = routeHistories.remove(routeHistory);
            Log.e("remove", "remove = " + remove);
        }
        // With 20 stored, the new entry makes 21, and saveRouteHistory then drops the oldest one
        // from the tail.
        routeHistories.addFirst(routeHistory);
        saveRouteHistory(routeHistories);
    }

    public static void addPoiHistory(PoiBean poiBean) throws JSONException {
        LinkedList<PoiBean> poiHistories = getPoiHistory();
        if (poiHistories == null) {
            poiHistories = new LinkedList<>();
        }
        if (poiHistories.contains(poiBean)) {
            boolean remove = poiHistories.remove(poiBean);
            Log.e("remove", "remove = " + remove);
        }
        poiHistories.addFirst(poiBean);
        savePoiHistory(poiHistories);
    }

    /**
     * A null bean or an empty store leaves preferences untouched.
     */
    public static void removeRouteHistory(RouteHistoryBean routeHistoryBean) throws JSONException {
        if (routeHistoryBean == null) {
            return;
        }
        LinkedList<RouteHistoryBean> routeHistories = getRouteHistory();
        if (routeHistories == null) {
            return;
        }
        routeHistories.remove(routeHistoryBean);
        saveRouteHistory(routeHistories);
    }

    /**
     * Reads this package's label from the package manager; returns an empty string if the package
     * lookup fails.
     */
    public static String getAppName() {
        Context context = MyApplication.getContext();
        PackageManager packageManager = context.getPackageManager();
        String appName = "";
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(MyApplication.getContext().getPackageName(), PackageManager.GET_META_DATA);
            appName = (String) packageManager.getApplicationLabel(applicationInfo);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    public static LinkedList<RouteHistoryBean> getRouteHistory() throws JSONException {
        // A stored empty string, which saveRouteHistory writes for an empty list, makes this
        // return null rather than an empty list.
        String stored = (String) SharePreferenceUtils.get("route_history", "");
        if (!TextUtils.isEmpty(stored)) {
            String[] strList = StringJoinUtils.split(stored, "<#>");
            if (strList.length > 0) {
                LinkedList<RouteHistoryBean> routeHistories = new LinkedList<>();
                for (String str : strList) {
                    RouteHistoryBean routeHistoryBean = new RouteHistoryBean();
                    // Each piece is parsed as one JSON object; a malformed piece throws, and no
                    // list is returned.
                    routeHistoryBean.fromJSON(new JSONObject(str));
                    routeHistories.add(routeHistoryBean);
                }
                return routeHistories;
            }
        }
        return null;
    }

    public static LinkedList<PoiBean> getPoiHistory() throws JSONException {
        // POI entries use the key route_history_2 and the same format as routes.
        String stored = (String) SharePreferenceUtils.get("route_history_2", "");
        if (!TextUtils.isEmpty(stored)) {
            String[] strList = StringJoinUtils.split(stored, "<#>");
            if (strList.length > 0) {
                LinkedList<PoiBean> poiHistories = new LinkedList<>();
                for (String str : strList) {
                    PoiBean poiBean = new PoiBean();
                    poiBean.fromJSON(new JSONObject(str));
                    poiHistories.add(poiBean);
                }
                return poiHistories;
            }
        }
        return null;
    }

    /**
     * 从Fragment打开系统应用的权限设置
     */
    public static void openAppSettingsFromFragment(Fragment fragment) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", fragment.getActivity().getPackageName(), null);
            intent.setData(uri);
            // Opens this package's details page with request code 9007; if the fragment has no
            // activity or the launch fails, the exception is only printed.
            fragment.startActivityForResult(intent, 9007);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从Activity打开系统应用的权限设置
     */
    public static void openAppSettingsFromActivity(FragmentActivity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            // The result arrives in the activity's onActivityResult with code 9007; failures are
            // printed and swallowed.
            activity.startActivityForResult(intent, 9007);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the string stored under key in this package's manifest meta-data, or an empty string
     * if the package lookup fails.
     */
    public static String getMetaData(String key) {
        String metaData = "";
        Context context = MyApplication.getContext();
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = applicationInfo.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return metaData;
    }

    public static void saveRouteHistory(LinkedList<RouteHistoryBean> routeHistories) throws JSONException {
        if (routeHistories == null || routeHistories.isEmpty()) {
            SharePreferenceUtils.put("route_history", "");
        } else {
            // Trims the caller's list in place from the tail, so only the 20 newest entries
            // survive and the caller also sees the shorter list.
            while (routeHistories.size() > 20) {
                routeHistories.removeLast();
            }

            List<String> strList = new ArrayList<>();
            for (int i = 0; i < routeHistories.size(); i++) {
                strList.add(routeHistories.get(i).toJSON().toString());
            }
            // Reading splits on "<#>", so this format relies on no entry's JSON containing that
            // sequence.
            SharePreferenceUtils.put("route_history", StringJoinUtils.join(strList, "<#>"));
        }
    }

    public static void savePoiHistory(LinkedList<PoiBean> poiHistories) throws JSONException {
        if (poiHistories == null || poiHistories.isEmpty()) {
            SharePreferenceUtils.put("route_history_2", "");
        } else {
            // Same in-place trim to 20 as for routes.
            while (poiHistories.size() > 20) {
                poiHistories.removeLast();
            }
            List<String> strList = new ArrayList<>();
            for (int i = 0; i < poiHistories.size(); i++) {
                strList.add(poiHistories.get(i).toJSON().toString());
            }
            SharePreferenceUtils.put("route_history_2", StringJoinUtils.join(strList, "<#>"));
        }
    }
}
