package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import server.ServerClient;

/**
 * Stand-in for the AMap search SDK's PoiSearch: asks the replacement server (server.MapServer) for
 * places matching a keyword, nearest first around the bound's centre, one page (from 0) at a time.
 * The answer reaches the listener on the main thread.
 */
public class PoiSearch {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** A keyword, an optional type word and city (empty: any), and the page asked for. */
    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private int pageNum;
        private int pageSize = 20;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    /** Around a centre, within radius metres (0: any distance). */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        Query q = query;
        String path = "/places?keyword=" + ServerClient.encode(q.keyword) + "&type=" + ServerClient.encode(q.type)
                + "&city=" + ServerClient.encode(q.city) + "&page=" + q.pageNum + "&size=" + q.pageSize;
        if (bound != null) {
            path += "&lat=" + bound.center.getLatitude() + "&lng=" + bound.center.getLongitude() + "&radius=" + bound.radius;
        }
        String url = path;
        new Thread(() -> {
            PoiResult result = null;
            try {
                JSONArray places = ServerClient.get(context, url).getJSONArray("data");
                ArrayList<PoiItem> items = new ArrayList<>();
                for (int i = 0; i < places.length(); i++) {
                    JSONObject p = places.getJSONObject(i);
                    PoiItem item = new PoiItem(p.getString("id"), new LatLonPoint(p.getDouble("lat"), p.getDouble("lng")),
                            p.getString("name"), p.getString("address"));
                    item.setCityName(p.getString("city"));
                    item.setAdCode(p.getString("adcode"));
                    item.setDistance(p.optInt("distance", -1));
                    items.add(item);
                }
                result = new PoiResult(q, items);
            } catch (Exception e) {
                e.printStackTrace();
            }
            PoiResult answer = result;
            main.post(() -> {
                if (listener != null) {
                    listener.onPoiSearched(answer, answer != null ? AMapException.CODE_AMAP_SUCCESS : AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION);
                }
            });
        }).start();
    }
}
