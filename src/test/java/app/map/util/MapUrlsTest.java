/*
 * Pins MapUrls: the panorama URL is a bundled asset page with longitude before latitude, with
 * panoId and a URL-encoded server appended only when present; a server stored in preferences wins
 * over the app config; and the suggestion URL follows the configured format or else a default.
 */
package app.map.util;

import static org.junit.Assert.assertEquals;

import base.library.app.data.AppInfoUtils;

import com.torrivex.hang19f91.net.constants.SysConfigEnum;
import com.torrivex.hang19f91.net.util.SharePreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapUrlsTest {
    private static final String PAGE = "file:///android_asset/web/panorama/google.html";

    @Test
    public void panoramaUrlWithoutServerOrPanoId() {
        assertEquals(PAGE + "?longitude=116.4&latitude=39.9", MapUrls.buildPanoramaUrl(39.9, 116.4, null));
    }

    @Test
    public void cachedServerWinsOverAppConfigAndIsEncoded() {
        AppInfoUtils.appConfig.streetViewServer = "http://app/sv";
        assertEquals(PAGE + "?longitude=116.4&latitude=39.9&panoId=p1&server=http%3A%2F%2Fapp%2Fsv",
                MapUrls.buildPanoramaUrl(39.9, 116.4, "p1"));

        // From here the preference value is returned instead of the app config, form-encoded: its
        // separators become %XX escapes and the space becomes +.
        SharePreferenceUtils.put(SysConfigEnum.MAPVR_STREETVIEW_SERVER.name(), "https://sv.test/pano?k=a b");
        assertEquals("https%3A%2F%2Fsv.test%2Fpano%3Fk%3Da+b", MapUrls.getStreetViewServer());
    }

    @Test
    public void suggestionUrlUsesTheConfiguredFormatElseTheDefault() {
        assertEquals(true, MapUrls.buildSuggestionUrl("公园", "北京").startsWith("http://api.map.baidu.com/place/v2/suggestion?query=公园&region=北京"));
        AppInfoUtils.appConfig.suggestionUrlFormat = "http://s.test/?q=%s&r=%s";
        assertEquals("http://s.test/?q=公园&r=北京", MapUrls.buildSuggestionUrl("公园", "北京"));
    }
}
