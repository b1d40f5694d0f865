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
                JSONArray data = get("spots?" + dto.toQuery()).getJSONArray("data");
                list = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject o = data.getJSONObject(i);
                    list.add(new ScenicSpotVO(o.getString("name"), o.optString("cover"), o.optString("panoId"),
                            o.getDouble("lat"), o.getDouble("lng"), o.optBoolean("vip")));
                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                list = null;
            }
            callBack.callBackData(list);
        });
    }

    private static JSONObject get(String path) throws IOException, JSONException {
        HttpURLConnection c = (HttpURLConnection) new URL(new URL(AppInfoUtils.getServerUrl()), path).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(10000);
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new JSONObject(out.toString("UTF-8"));
        } finally {
            c.disconnect();
        }
    }
}
