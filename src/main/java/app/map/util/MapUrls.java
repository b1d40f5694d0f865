/*
 * Builds the URLs that map screens load for place suggestions and for a bundled street-panorama
 * page. The suggestion URL comes from the app config's format when one is set, and otherwise from
 * a fixed format. The street-view server is taken from cached config first, then from app config,
 * and is URL-encoded so it can go into a query string.
 */
package app.map.util;

import android.text.TextUtils;

import base.library.app.data.AppInfoUtils;

import com.torrivex.hang19f91.net.CacheUtils;
import com.torrivex.hang19f91.net.constants.SysConfigEnum;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MapUrls {
    public static String buildSuggestionUrl(String query, String region) {
        if (AppInfoUtils.appConfig != null && !TextUtils.isEmpty(AppInfoUtils.appConfig.suggestionUrlFormat)) {
            // The format takes query then region as its two arguments; String.format inserts both
            // without URL encoding.
            return String.format(AppInfoUtils.appConfig.suggestionUrlFormat, query, region);
        }
        return String.format("http://api.map.baidu.com/place/v2/suggestion?query=%s&region=%s&output=json&page_size=20&ak=YOUR_BAIDU_AK", query, region);
    }

    public static String getStreetViewServer() {
        try {
            if (!TextUtils.isEmpty(CacheUtils.getConfig(SysConfigEnum.MAPVR_STREETVIEW_SERVER))) {
                return URLEncoder.encode(CacheUtils.getConfig(SysConfigEnum.MAPVR_STREETVIEW_SERVER), "UTF-8");
            } else if (AppInfoUtils.appConfig != null && !TextUtils.isEmpty(AppInfoUtils.appConfig.streetViewServer)) {
                return URLEncoder.encode(AppInfoUtils.appConfig.streetViewServer, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // An empty result makes buildPanoramaUrl leave out the server parameter.
        return "";
    }

    public static String buildPanoramaUrl(double latitude, double longitude, String panoId) {
        // Coordinates use Double.toString, so 31.2 gives "31.2"; panoId is appended as given.
        String url = "file:///android_asset/web/panorama/google.html" + "?longitude=" + longitude + "&latitude=" + latitude;
        if (!TextUtils.isEmpty(panoId)) {
            url += "&panoId=" + panoId;
        }
        if (!TextUtils.isEmpty(getStreetViewServer())) {
            url += "&server=" + getStreetViewServer();
        }
        return url;
    }
}
