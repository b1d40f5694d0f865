/*
 * Shows a map in a fragment, feeds it device location through the LocationSource contract, and
 * draws POI search results as an overlay. Turning on the map's location layer with
 * setMyLocationEnabled(true) leads the map to call activate, which starts a high-accuracy location
 * client whose fixes come back through onLocationChanged. Each valid fix goes into the
 * application's shared current-position object and into CacheUtils, and onPause calls deactivate
 * to tear the client down. Map settings (gestures, traffic, tilt, map type) are read from
 * SettingConfig and reapplied on resume and when a DismissDialogEventBus event arrives. Most
 * buttons check GPS and location permission before they act.
 */
package com.torrivex.hang19f91.ui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lib.android.util.DensityUtil;
import base.library.app.data.AppInfoUtils;
import app.map.util.PermissionUtils;
import app.map.util.ToastUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.baidu.lbsapi.BMapManager;
import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.MyApplication;
import com.torrivex.hang19f91.databinding.FragmentMaptab2Binding;
import com.torrivex.hang19f91.dialog.StyleDialog;
import com.torrivex.hang19f91.entity.DismissDialogEventBus;
import com.torrivex.hang19f91.entity.LocationPermissionAwardEventBus;
import com.torrivex.hang19f91.entity.RefreshPositionEvent;
import com.torrivex.hang19f91.entity.SettingConfig;
import com.torrivex.hang19f91.net.CacheUtils;
import com.torrivex.hang19f91.view.MyPoiOverlay;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own location source, location listener and POI search listener, so the map, the
 * location client and the search all call back into this one object and share its fields.
 */
public class MapFragment extends BaseFragment<FragmentMaptab2Binding> implements LocationSource,
        AMapLocationListener, PoiSearch.OnPoiSearchListener {

    /**
     * Assigned in initViews from the binding's MapView and null before then; applySettings,
     * setTilt and the zoom callbacks use it without a null check, so they rely on initViews having
     * run.
     */
    public AMap map;
    public OnLocationChangedListener locationListener;
    /**
     * Created lazily in activate and destroyed and set to null in deactivate, so a non-null value
     * means a client was built and not yet released.
     */
    public AMapLocationClient locationClient;
    public BMapManager bMapManager = null;
    /**
     * Stays false until the first accepted fix; once it is true, later fixes refresh only the
     * coordinates unless the stored city or address is still empty.
     */
    public boolean hasLocated;

    /**
     * 搜索关键字
     */
    public PoiSearch.Query poiQuery;

    /**
     * poi搜索到的结果集合
     */
    public List<PoiItem> poiItems;
    /**
     * 搜索结果
     */
    public MyPoiOverlay poiOverlay;// poi图层

    /**
     * 对不起，附近没有搜索到厕所！
     */
    public String noResultText = "对不起，附近没有搜索到厕所！";
    /**
     * 当前是否有标记
     */
    public boolean markerPending;

    public static MapFragment newInstance() {
        return new MapFragment();
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_maptab2;
    }

    /**
     * 初始化BMapManager
     */
    public void initBMapManager(Context context) {
        // An existing manager is reused, but init is called on every call with a no-op listener; a
        // false result shows a long toast through the application instance.
        if (bMapManager == null) {
            bMapManager = new BMapManager(context);
        }
        if (!bMapManager.init(state -> {})) {
            Toast.makeText(MyApplication.getInstance(), "BMapManager  初始化错误!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns silently unless isGpsReady is true; on consent it turns on the location layer, and a
     * rejection does nothing.
     */
    public void enableMyLocation() {
        if (!isGpsReady()) {
            return;
        }
        PermissionUtils.ensurePermissions(this, PermissionUtils.locationRationale, PermissionUtils.locationPermissions, new PermissionUtils.ConsentListener() {
            @Override
            public void onConsent() {
                map.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            }

            @Override
            public void onReject() {
            }
        });
    }

    /**
     * True animates the camera to a 45 degree overhead tilt and false animates it back to 0.
     */
    public final void setTilt(boolean tilted) {
        if (tilted) {
            map.animateCamera(CameraUpdateFactory.changeTilt(45));//0 到 45 度俯视角度
        } else {
            map.animateCamera(CameraUpdateFactory.changeTilt(0));
        }
    }

    /**
     * Pushes the persisted SettingConfig flags onto the map and the traffic icon; any exception is
     * printed and swallowed, so the steps after the failing one in the block are skipped.
     */
    public final void applySettings() {
        try {
            map.getUiSettings().setZoomGesturesEnabled(SettingConfig.isZoomGesturesEnabled());
            map.getUiSettings().setTiltGesturesEnabled(SettingConfig.isOverlookEnable());//是否允许俯视
            map.setTrafficEnabled(SettingConfig.isTrafficEnable());
            map.getUiSettings().setRotateGesturesEnabled(SettingConfig.isRotateEnable());

            // Only an overlook tag of exactly 1 tilts the map; every other value flattens it.
            if (SettingConfig.getMapTagOverLook() == 1) {
                setTilt(true);
            } else {
                setTilt(false);
            }
            viewBinding.trafficImage.setImageResource(SettingConfig.isTrafficEnable() ? R.mipmap.set_lk_s : R.mipmap.set_lk);

            // Only tags 0 and 2 change the map type; for example a tag of 1 matches neither branch
            // and the map keeps whatever type it already has.
            if (SettingConfig.getMapTag() == 0) {
                map.setMapType(AMap.MAP_TYPE_NORMAL);
            } else if (SettingConfig.getMapTag() == 2) {
                map.setMapType(AMap.MAP_TYPE_SATELLITE);
            }
            // The listener is set again on every call; setOnClickListener replaces the previous
            // one, so the layout keeps a single handler.
            viewBinding.trafficClickLayout.setOnClickListener(v -> {
                toggleTraffic(v);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 回到当前位置
     */
    public void moveToCurrentLocation() {
        // Returns early when checkGpsEnabled fails, then asks for location permission from the
        // fragment and does its work only on consent.
        if (!checkGpsEnabled()) {
            return;
        }
        PermissionUtils.requestPermissionsFromFragment(this, PermissionUtils.locationRationale, PermissionUtils.locationPermissions, new PermissionUtils.ConsentListener() {
            @Override
            public void onConsent() {
                // The permission event is posted on every consent, before and regardless of
                // whether the map exists.
                EventBus.getDefault().post(new LocationPermissionAwardEventBus()
                );
                if (map != null) {
                    // A stored coordinate of exactly 0 or Double.MIN_VALUE (the smallest positive
                    // double) on either axis counts as no fix yet: the location layer is turned on
                    // instead, and the resulting fix in onLocationChanged calls this method again
                    // with real coordinates.
                    if (MyApplication.getInstance().getCurrentPoi().getLatitude() == 0 || MyApplication.getInstance().getCurrentPoi().getLongitude() == 0
                            || MyApplication.getInstance().getCurrentPoi().getLongitude() == Double.MIN_VALUE
                            || MyApplication.getInstance().getCurrentPoi().getLatitude() == Double.MIN_VALUE) {
                        map.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
                    } else {
                        markerPending = false;
                        // clear removes every marker and overlay on the map, including any POI
                        // overlay, so afterwards only the position marker is shown.
                        map.clear();
                        // An anchor of 0.5, 0.5 centres the icon on the coordinate rather than
                        // placing its bottom edge there.
                        map.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                                R.mipmap.position_marker))).position(new LatLng(MyApplication.getInstance().getCurrentPoi().getLatitude(), MyApplication.getInstance().getCurrentPoi().getLongitude())));
                        map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(MyApplication.getInstance().getCurrentPoi().getLatitude(), MyApplication.getInstance().getCurrentPoi().getLongitude())));
                        // Two separate camera updates with no animation: the camera is first
                        // centred on the position, then set to zoom level 17.
                        map.moveCamera(CameraUpdateFactory.zoomTo(17));
                    }
                }
            }

            @Override
            public void onReject() {
            }
        });
    }


    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationListener = onLocationChangedListener;
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(requireActivity());
                AMapLocationClientOption clientOption = new AMapLocationClientOption();
                locationClient.setLocationListener(this);
                clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                locationClient.setLocationOption(clientOption);
                locationClient.startLocation();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void deactivate() {
        // The callback is cleared first, so a fix that arrives late fails the null check in
        // onLocationChanged and is ignored.
        locationListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        // Setting the field to null makes the next activate build a fresh client instead of
        // reusing the destroyed one.
        locationClient = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The manager is set up with the application instance before the base class's onCreate
        // runs.
        initBMapManager(MyApplication.getInstance());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        //在onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
        super.onDestroy();
        // super.onDestroy runs first, so viewBinding must still be valid at this point.
        viewBinding.mapView.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null callback means the source is deactivated, so fixes arriving in that state are
        // dropped without any message.
        if (locationListener != null && amapLocation != null) {
            // Only error code 0 is treated as a fix; any other code is shown to the user as a
            // short message.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                if (amapLocation.getLongitude() == 0 || amapLocation.getLatitude() == 0
                        || amapLocation.getLongitude() == Double.MIN_VALUE
                        || amapLocation.getLatitude() == Double.MIN_VALUE) {
                    // A fix whose coordinate is exactly 0 or Double.MIN_VALUE on either axis is
                    // dropped without a toast and without updating any stored position.
                    return;
                }
                // Coordinates are written on every accepted fix; the cache stores them as strings,
                // for example 116.4 becomes "116.4".
                MyApplication.getInstance().getCurrentPoi().setLongitude(amapLocation.getLongitude());
                MyApplication.getInstance().getCurrentPoi().setLatitude(amapLocation.getLatitude());

                CacheUtils.setLongitude(amapLocation.getLongitude() + "");
                CacheUtils.setLatitude(amapLocation.getLatitude() + "");
                // Full details are copied, and the map's callback is notified, only on the first
                // fix or while the city or address is still empty; after that, fixes update only
                // the coordinates, so the map's location dot is not moved by them.
                if (!hasLocated || TextUtils.isEmpty(MyApplication.getInstance().getCurrentPoi().getCity()) ||
                        TextUtils.isEmpty(MyApplication.getInstance().getCurrentPoi().getAddress())) {
                    MyApplication.getInstance().getCurrentPoi().setAdcode(amapLocation.getAdCode());
                    MyApplication.getInstance().getCurrentPoi().setAddress(amapLocation.getAddress());
                    MyApplication.getInstance().getCurrentPoi().setAccuracy(amapLocation.getAccuracy());
                    MyApplication.getInstance().getCurrentPoi().setCity(amapLocation.getCity());
                    MyApplication.getInstance().getCurrentPoi().setName("我的位置");
                    MyApplication.getInstance().getCurrentPoi().setNewName(amapLocation.getStreet());
                    MyApplication.getInstance().getCurrentPoi().setAltitude(amapLocation.getAltitude());
                    CacheUtils.setCity(amapLocation.getCity());
                    locationListener.onLocationChanged(amapLocation);
                    // The flag is set before moveToCurrentLocation is called, and the coordinates
                    // just stored are non-zero, so that call takes the branch that draws the
                    // marker and moves the camera.
                    hasLocated = true;
                    moveToCurrentLocation();
                }
            } else {
                // The message combines the error code and text, for example code 12 gives
                // "定位失败,12: " followed by the error info.
                String errorText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                ToastUtils.show(requireActivity(), errorText, Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The MapView is paused and then the location client is torn down; nothing in onResume
        // calls activate directly, so location restarts only when the map calls activate again.
        viewBinding.mapView.onPause();
        deactivate();
    }

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // A non-success code or a null result shows the no-result toast, while a result for a
        // query other than poiQuery is dropped without any message.
        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getQuery().equals(poiQuery)) {// 是否是同一条
                    poiItems = result.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    // The city suggestions are fetched but the return value is not used.
                    result.getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会有一些搜索建议
                    if (poiItems != null && poiItems.size() > 0) {
                        if (poiOverlay != null) {
                            // The previous overlay is removed and the map cleared before the new
                            // overlay is added, which also removes the position marker.
                            poiOverlay.removeFromMap();
                        }
                        map.clear();
                        poiOverlay = new MyPoiOverlay(map, poiItems, requireActivity());
                        poiOverlay.addToMap();
                        // The camera is fitted so that every returned POI is in view.
                        poiOverlay.zoomToSpan();
                    } else {
                        ToastUtils.show(requireActivity(), noResultText, Toast.LENGTH_SHORT);
                    }
                }
            } else {
                ToastUtils.show(requireActivity(), noResultText, Toast.LENGTH_SHORT);
            }
        } else {
            ToastUtils.show(requireActivity(), noResultText, Toast.LENGTH_SHORT);
        }
    }


    /**
     * Single-item POI results are not handled.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Before initViews assigns the map, resume skips both the MapView resume and the settings.
        if (map != null) {
            viewBinding.mapView.onResume();
            applySettings();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView writes its state into the same bundle that onViewCreated later passes back
        // to mapView.onCreate.
        viewBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //在onViewCreated时执行mapView.onCreate(savedInstanceState)，创建地图
        viewBinding.mapView.onCreate(savedInstanceState);
    }

    /**
     * A position refresh event re-runs enableMyLocation on the main thread, and any exception is
     * printed and swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshPositionEvent event) {
        try {
            enableMyLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A dialog-dismiss event reapplies the stored settings, so changes made in StyleDialog show up
     * on the map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(DismissDialogEventBus busBean) {
        try {
            applySettings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initViews() {
        viewBinding.mapNoText.setText(AppInfoUtils.getMapNoText(requireActivity()));
        viewBinding.layers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog receives whether the overlook tag is 1, which matches the tilt rule
                // in applySettings.
                StyleDialog.newInstance(SettingConfig.getMapTagOverLook() == 1).show(getChildFragmentManager(),"StyleDialog");
            }
        });
        viewBinding.nearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checkGpsEnabled()) {
                    return;
                }
                PermissionUtils.requestPermissionsFromActivity(requireActivity(), PermissionUtils.locationRationale, PermissionUtils.locationPermissions, new PermissionUtils.ConsentListener() {
                    @Override
                    public void onConsent() {
                        // Search opens with an empty keyword only when a city is already known;
                        // otherwise the location layer is turned on to get a fix, and the user
                        // must tap again.
                        if (!TextUtils.isEmpty(MyApplication.getInstance().getCurrentPoi().getCity())) {
                            SearchActivityMain2.startAc(requireActivity(), "");
                        } else {
                            map.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
                        }
                    }

                    @Override
                    public void onReject() {
                    }
                });
            }
        });
        viewBinding.cardPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveToCurrentLocation();
            }
        });
        // The map is taken from the MapView only once, so a repeated initViews configures the same
        // map object.
        if (map == null) {
            map = viewBinding.mapView.getMap();
        }
        // 设置定位监听
        map.setLocationSource(this);
        // 隐藏默认定位按钮
        map.getUiSettings().setMyLocationButtonEnabled(false);
        // The style applied a few lines below also carries a location type (5).
        map.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);// 定位、且将视角移动到地图中心点
        map.showIndoorMap(true);
        //设置定位的类型为定位模式 ，可以由定位、跟随或地图根据面向方向旋转几种
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 10 × 60 × 1000 = 600000 ms, which is ten minutes between fixes.
        myLocationStyle.interval(10*60*1000);//设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(5);//定位点依照设备方向旋转，视角不移动到地图中心点
        map.setMyLocationStyle(myLocationStyle);
        map.getUiSettings().setZoomControlsEnabled(false);//隐藏缩放按钮

        map.getUiSettings().setIndoorSwitchEnabled(false);//隐藏室内地图楼层切换控件
        map.getUiSettings().setCompassEnabled(false);
        map.addOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Each time a camera move settles, GPS is checked and permission is requested;
                // both consent and rejection then do nothing.
                if (!checkGpsEnabled()) {
                    return;
                }
                PermissionUtils.requestPermissionsFromActivity(requireActivity(), PermissionUtils.locationRationale, PermissionUtils.locationPermissions, new PermissionUtils.ConsentListener() {
                    @Override
                    public void onConsent() {
                    }

                    @Override
                    public void onReject() {
                    }
                });
            }
        });

        // Settings are applied only after the map's listeners and style are set, and applySettings
        // runs again from onResume.
        applySettings();
        map.getUiSettings().setLogoLeftMargin(DensityUtil.dp2px(requireActivity(), 25));
        // The margins are given in dp and converted to pixels; the bottom margin is negative (-20
        // dp).
        map.getUiSettings().setLogoBottomMargin(DensityUtil.dp2px(requireActivity(), -20));
        // Enabling the location layer comes last, after the location source was registered above,
        // so that activate reaches this fragment.
        enableMyLocation();

        viewBinding.addCard.setOnClickListener((v) -> {
            zoomIn(v);
        });
        viewBinding.cardSubstart.setOnClickListener((v) -> {
            zoomOut(v);
        });
        viewBinding.searchLineClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checkGpsEnabled()) {
                    return;
                }
                PermissionUtils.requestPermissionsFromActivity(requireActivity(), PermissionUtils.locationRationale, PermissionUtils.locationPermissions, new PermissionUtils.ConsentListener() {
                    @Override
                    public void onConsent() {
                        if (!TextUtils.isEmpty(MyApplication.getInstance().getCurrentPoi().getCity())) {
                            SearchActivityMain2.startAc(requireActivity(), "");
                        } else {
                            map.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
                        }
                    }

                    @Override
                    public void onReject() {
                    }
                });
            }
        });
    }

    private void zoomIn(View v) {
        if (!checkGpsEnabled()) {
            return;
        }
        PermissionUtils.requestPermissionsFromActivity(requireActivity(), PermissionUtils.locationRationale, PermissionUtils.locationPermissions, new PermissionUtils.ConsentListener() {
            @Override
            public void onConsent() {
                // Zooms in only while below the map's maximum; for example, at a maximum of 20
                // with a current zoom of 20, nothing happens.
                if (map.getMaxZoomLevel() > map.getCameraPosition().zoom) {
                    map.animateCamera(CameraUpdateFactory.zoomIn());
                }
            }

            @Override
            public void onReject() {
            }
        });
    }

    private void zoomOut(View v) {
        if (!checkGpsEnabled()) {
            return;
        }
        PermissionUtils.requestPermissionsFromActivity(requireActivity(), PermissionUtils.locationRationale, PermissionUtils.locationPermissions, new PermissionUtils.ConsentListener() {
            @Override
            public void onConsent() {
                // Zooms out only while above the map's minimum zoom level, mirroring zoomIn.
                if (map.getMinZoomLevel() < map.getCameraPosition().zoom) {
                    map.animateCamera(CameraUpdateFactory.zoomOut());
                }
            }

            @Override
            public void onReject() {
            }
        });
    }


    /**
     * Flips the map's current traffic state rather than the stored flag, saves the new value, and
     * updates the icon to match.
     */
    private void toggleTraffic(View v) {
        if (map != null) {
            boolean trafficEnabled = !map.isTrafficEnabled();
            map.setTrafficEnabled(trafficEnabled);
            SettingConfig.setTrafficEnable(trafficEnabled);
            viewBinding.trafficImage.setImageResource(trafficEnabled ? R.mipmap.set_lk_s : R.mipmap.set_lk);
        }
    }

    @Override
    public boolean useEventBus() {
        // Returning true opts this fragment into EventBus, so the two @Subscribe refresh methods
        // can receive their events.
        return true;
    }
}
