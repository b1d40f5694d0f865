/*
 * Runs requests on a shared thread pool and calls back on that pool's thread, so callers must
 * switch to the main thread before touching views. getStreetListNew builds a path from the
 * search's query, and get resolves it against the server URL and reads the whole body as UTF-8
 * JSON. The spots are then read from the body's data array.
 */
package com.torrivex.hang19f91.net;

import base.library.app.data.AppInfoUtils;

import com.torrivex.hang19f91.net.common.dto.SearchScenicSpotDto;
import com.torrivex.hang19f91.net.common.vo.CountryVO;
import com.torrivex.hang19f91.net.common.vo.ScenicSpotVO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Requests to the app's server (AppInfoUtils.getServerUrl()); each answer comes back on a worker thread.
 */
public class NRequestManager {
    /**
     * A cached pool creates threads as needed and reuses idle ones, so concurrent searches do not
     * queue behind each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public interface MainDataCallBack {
        void callBackData(List<ScenicSpotVO> list);

        void callBackCountryData(List<CountryVO> countries);
    }

    /**
     * One page of street-view spots (20 a page); null when the server can't be reached or refuses the search.
     */
    public static void getStreetListNew(SearchScenicSpotDto dto, MainDataCallBack callBack) {
        EXECUTOR.execute(() -> {
            List<ScenicSpotVO> list = null;
            try {
                // The relative path resolves against the server URL's last slash. A base ending in
                // /api/ gives /api/spots?..., while a base ending in /api without the slash
                // replaces api.
                JSONArray data = get("spots?" + dto.toQuery()).getJSONArray("data");
                list = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject spot = data.getJSONObject(i);
                    // name, lat and lng are required, so one spot without them fails the whole
                    // page; cover and panoId fall back to "" and vip to false.
                    list.add(new ScenicSpotVO(spot.getString("name"), spot.optString("cover"),
                            spot.optString("panoId"), spot.getDouble("lat"), spot.getDouble("lng"),
                            spot.optBoolean("vip")));
                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                // Any failure, even part-way through the loop, reports null instead of a partial
                // list, which callers can tell apart from an empty page.
                list = null;
            }
            callBack.callBackData(list);
        });
    }

    private static JSONObject get(String path) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(new URL(AppInfoUtils.getServerUrl()), path).openConnection();
        // Allows 5 s to connect and 10 s between reads; a timeout arrives as an IOException.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        // getInputStream throws IOException for HTTP error statuses, so those end in the null
        // callback too.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new JSONObject(out.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }
}
