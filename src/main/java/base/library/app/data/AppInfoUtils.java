/*
 * Reads the app's bundled settings: a configuration object that the application builds in
 * onCreate, the map approval text, two boolean flags, and the server base URL, where a stored
 * preference replaces the bundled value. The static readers go through the application context, so
 * they work only once the application has been created.
 */
package base.library.app.data;

import android.content.Context;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.MyApplication;
import com.torrivex.hang19f91.net.util.SharePreferenceUtils;

/**
 * The app's bundled settings (res/values/settings.xml).
 */
public class AppInfoUtils {
    /** Set when the application starts. */
    public static AppConfig appConfig;

    /**
     * Copies two string resources when constructed; until the application builds it, the static
     * field is null.
     */
    public static class AppConfig {
        public String suggestionUrlFormat;
        public String streetViewServer;

        public AppConfig(Context context) {
            suggestionUrlFormat = context.getString(R.string.suggestion_url_format);
            streetViewServer = context.getString(R.string.street_view_server);
        }
    }

    public static CharSequence getMapNoText(Context context) {
        return context.getText(R.string.map_approval_text);
    }

    /**
     * Both flags are read from resources on each call, not cached.
     */
    public static boolean isPayChannel() {
        return MyApplication.getContext().getResources().getBoolean(R.bool.pay_channel);
    }

    public static boolean isFirstUseFree() {
        return MyApplication.getContext().getResources().getBoolean(R.bool.first_use_free);
    }

    /** Base URL of the app's server, ending in "/"; the preference "server_url" overrides the bundled one. */
    public static String getServerUrl() {
        // The bundled URL is the default passed to the preference lookup; the stored value is cast
        // to String, so it has to have been saved as a string.
        return (String) SharePreferenceUtils.get("server_url", MyApplication.getContext().getString(R.string.server_url));
    }
}
