package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The replacement server as the AMap stand-in reaches it: place search and the address of a fix. */
@RunWith(RobolectricTestRunner.class)
public class MapServerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void placeSearchListsNearestFirstAPageAtATime() throws Exception {
        LatLonPoint nearPeoplesSquare = new LatLonPoint(31.2304, 121.4737);
        List<String> names = new ArrayList<>();
        for (int page = 0; page < 3; page++) {
            PoiSearch.Query query = new PoiSearch.Query("停车场", "", "");
            query.setPageSize(2);
            query.setPageNum(page);
            List<PoiResult> got = new ArrayList<>();
            PoiSearch search = new PoiSearch(app, query);
            search.setBound(new PoiSearch.SearchBound(nearPeoplesSquare, 0));
            search.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult result, int rCode) {
                    assertEquals(AMapException.CODE_AMAP_SUCCESS, rCode);
                    got.add(result);
                }

                @Override
                public void onPoiItemSearched(PoiItem item, int rCode) {
                }
            });
            search.searchPOIAsyn();
            await(() -> !got.isEmpty());
            assertEquals(query, got.get(0).getQuery());
            assertEquals(page < 2 ? 2 : 0, got.get(0).getPois().size());
            for (PoiItem item : got.get(0).getPois()) {
                names.add(item.getTitle());
            }
        }
        assertEquals(List.of("人民停车场", "世纪停车场", "东单停车场", "望京停车场"), names);
    }

    @Test
    public void locationFixBecomesTheAddressOfTheNearestPlace() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        List<AMapLocation> fixes = new ArrayList<>();
        AMapLocationClient client = new AMapLocationClient(app);
        client.setLocationListener(fixes::add);
        client.startLocation();

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2331);
        fix.setLongitude(121.4703);
        shadowOf(lm).simulateLocation(fix);
        await(() -> !fixes.isEmpty());

        AMapLocation got = fixes.get(0);
        assertEquals(0, got.getErrorCode());
        assertEquals(31.2331, got.getLatitude(), 1e-9);
        assertEquals("上海市黄浦区黄陂北路22号", got.getAddress());
        assertEquals("上海市", got.getCity());
        assertEquals("310101", got.getAdCode());
        assertEquals("黄陂北路", got.getStreet());
    }

    /** Lets the search thread answer and runs what it posted to the main thread. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }
}
