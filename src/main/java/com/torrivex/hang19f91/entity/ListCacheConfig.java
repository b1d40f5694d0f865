/*
 * Stores home and company as single JSON objects and each favourites list as a JSON array string
 * in preferences under "favorite_" plus the index. Every read parses fresh from preferences and
 * every write replaces the whole value, so lists are loaded, changed and saved back in one call.
 * Parse failures are swallowed: a broken place reads as null, and a broken list returns the items
 * read before the failure.
 */
package com.torrivex.hang19f91.entity;

import android.text.TextUtils;

import com.torrivex.hang19f91.net.util.SharePreferenceUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved places, as JSON in the preferences: home, company, and the favourites lists by index.
 */
public class ListCacheConfig {

    public static PoiBean getHomePoi() {
        return getPoi("home_poi");
    }

    public static void setHomePoi(PoiBean poi) {
        putPoi("home_poi", poi);
    }

    public static PoiBean getCompanyPoi() {
        return getPoi("company_poi");
    }

    public static void setCompanyPoi(PoiBean poi) {
        putPoi("company_poi", poi);
    }

    /**
     * Returns a new list each time, empty when nothing is stored, since the default is "[]".
     */
    public static List<PoiBean> getFavoriteList(int index) {
        List<PoiBean> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray((String) SharePreferenceUtils.get("favorite_" + index, "[]"));
            for (int i = 0; i < array.length(); i++) {
                PoiBean poi = new PoiBean();
                poi.fromJSON(array.getJSONObject(i));
                list.add(poi);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /** A place already in the list is not added twice. */
    public static void addFavorite(PoiBean poi, int index) {
        List<PoiBean> list = getFavoriteList(index);
        // The duplicate check relies on PoiBean's equals; new places go to the front, so the list
        // is newest first.
        if (!list.contains(poi)) {
            list.add(0, poi);
            saveFavoriteList(list, index);
        }
    }

    public static void deleteFavorite(PoiBean poi, int index) {
        List<PoiBean> list = getFavoriteList(index);
        // Saves only when a matching place was removed, so deleting an absent place writes
        // nothing.
        if (list.remove(poi)) {
            saveFavoriteList(list, index);
        }
    }

    private static void saveFavoriteList(List<PoiBean> list, int index) {
        JSONArray array = new JSONArray();
        try {
            for (PoiBean poi : list) {
                array.put(poi.toJSON());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SharePreferenceUtils.put("favorite_" + index, array.toString());
    }

    private static PoiBean getPoi(String key) {
        // An empty string, or a value that fails to parse, yields null.
        String json = (String) SharePreferenceUtils.get(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            PoiBean poi = new PoiBean();
            poi.fromJSON(new JSONObject(json));
            return poi;
        } catch (JSONException e) {
            return null;
        }
    }

    private static void putPoi(String key, PoiBean poi) {
        try {
            // A null place stores an empty string, which getPoi reads back as null.
            SharePreferenceUtils.put(key, poi == null ? "" : poi.toJSON().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
