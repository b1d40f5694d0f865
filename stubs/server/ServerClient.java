package server;

import android.content.Context;
import android.preference.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The app side of the replacement server (MapServer), used by the AMap stand-in: the base URL is
 * the bundled string resource server_url, overridden by the preference "server_url" in the app's
 * default shared preferences.
 */
public class ServerClient {
    public static String baseUrl(Context context) {
        int id = context.getResources().getIdentifier("server_url", "string", context.getPackageName());
        String bundled = id == 0 ? "" : context.getString(id);
        String url = PreferenceManager.getDefaultSharedPreferences(context).getString("server_url", bundled);
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /** GETs path (with its query) from the server and returns its JSON answer. */
    public static JSONObject get(Context context, String path) throws IOException, JSONException {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl(context) + path).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(10000);
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; in != null && (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            if (c.getResponseCode() >= 400) {
                throw new IOException("server answered " + c.getResponseCode() + ": " + out.toString(StandardCharsets.UTF_8));
            }
            return new JSONObject(out.toString(StandardCharsets.UTF_8));
        } finally {
            c.disconnect();
        }
    }

    public static String encode(String value) {
        return value == null ? "" : URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
