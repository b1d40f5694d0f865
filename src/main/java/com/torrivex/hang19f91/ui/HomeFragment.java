/*
 * Runs a map app's home screen. Category tiles, the search bar and route buttons start searches or
 * route planning, and a list shows up to ten recent routes. Nearly every action passes the same
 * gate: checkGpsEnabled(), then a location-permission request, then, on consent, a check that the
 * app-wide current POI has a non-empty address. Only after that does SearchActivityMain2 or
 * PathLineActivity start. Otherwise a RefreshPositionEvent is posted and a toast shown. Saved home
 * and company points decide the labels and whether a tap picks a point or routes to it. History
 * refreshes on start and after deletes; labels and ads refresh on resume.
 */
package com.torrivex.hang19f91.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.map.base.ui.adapter.RouteHistoryAdapter;
import app.map.util.ToastUtils;
import app.map.util.RouteHistory;
import app.map.util.PermissionUtils;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.MyApplication;
import com.torrivex.hang19f91.databinding.FragmentMainydBinding;
import com.torrivex.hang19f91.entity.ListCacheConfig;
import com.torrivex.hang19f91.entity.PoiBean;
import com.torrivex.hang19f91.entity.RefreshPositionEvent;
import com.torrivex.hang19f91.entity.RouteHistoryBean;
import com.torrivex.hang19f91.net.CacheUtils;
import com.torrivex.hang19f91.net.constants.FeatureEnum;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's delete listener so row deletions come back to onRouteHistoryDelete.
 * onHistoryItemClick is also overridden here and starts routing to a history entry's end point.
 */
public class HomeFragment extends BaseFragment<FragmentMainydBinding>
        implements RouteHistoryAdapter.OnRouteHistoryDeleteListener{
    /**
     * Built by the first refreshHistoryList call and reused afterwards. Later refreshes only swap
     * its data, so the list view's adapter is set once.
     */
    public RouteHistoryAdapter historyAdapter;

    /**
     * Each category handler ignores the clicked view and passes a fixed keyword to openSearch. The
     * tiles therefore differ only in the keyword they send.
     */
    private void searchFood(View v){
        openSearch("美食");
    }
    private void searchShopping(View v){
        openSearch("商场");
    }
    private void searchPark(View v){
        openSearch("公园");
    }
    private void searchBank(View v){
        openSearch("银行");
    }

    private void searchHotel(View v){
        openSearch("酒店");
    }
    /**
     * Passes the same keyword as searchPark, so the publicPark and park tiles run the same search.
     */
    private void searchPublicPark(View v){
        openSearch("公园");
    }
    private void searchParking(View v){
        openSearch("停车场");
    }
    private void searchGasStation(View v){
        openSearch("加油站");
    }
    private void searchFastHotel(View v){
        openSearch("快捷酒店");
    }
    private void searchWalkStreet(View v){
        openSearch("步行街");
    }
    private void searchCafe(View v){
        openSearch("咖啡厅");
    }
    private void searchWesternFood(View v){
        openSearch("西餐");
    }
    /**
     * Takes no arguments; the fragment's state is built later in initViews and the lifecycle
     * callbacks.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Reads the saved home and company points and sets each label and edit button. With no saved
     * point, the label invites setting one and the edit button is gone. With a saved point, the
     * label offers travel there and the edit button shows. onResume calls this, so a point saved
     * in another screen shows on return.
     */
    public final void refreshHomeCompanyButtons() {
        PoiBean homePoi = ListCacheConfig.getHomePoi();
        if (homePoi==null){
            viewBinding.editHome.setVisibility(View.GONE);
            viewBinding.homeText.setText("设置家");
        }else{
            viewBinding.editHome.setVisibility(View.VISIBLE);
            viewBinding.homeText.setText("回家");
        }
        PoiBean companyPoi = ListCacheConfig.getCompanyPoi();
        if (companyPoi == null) {
            viewBinding.companyText.setText("设置公司");
            viewBinding.editCompany.setVisibility(View.GONE);
        } else {
            viewBinding.companyText.setText("去公司");
            viewBinding.editCompany.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads stored route history and shows it, or shows the empty view when there is none. The
     * adapter is created on the first call and only has its data replaced after that.
     */
    public final void refreshHistoryList() {
        try {
            List<RouteHistoryBean> list = RouteHistory.getRouteHistory();
            // Null and empty are handled alike. The adapter is still created (with null data) so
            // later refreshes find it, and then the empty view replaces the list.
            if (list == null || list.size()<=0) {
                if(historyAdapter==null){
                    historyAdapter = new RouteHistoryAdapter(requireActivity(), null, true);
                    historyAdapter.setOnRouteHistoryDeleteListener(this);
                    viewBinding.historyList.setAdapter(historyAdapter);
                }else{
                    historyAdapter.setData(null,true);
                    historyAdapter.notifyDataSetChanged();
                }
                viewBinding.historyList.setVisibility(View.GONE);
                viewBinding.emptyHistory.setVisibility(View.VISIBLE);
            } else {
                // Copies at most the first ten entries. With 15 stored routes, indices 0 to 9 are
                // copied and 10 to 14 are skipped; with 4, all four are kept.
                List<RouteHistoryBean> historyList = new ArrayList<>();//动态添加数据
                for(int i=0;i<list.size();i++){
                    if(i<10){
                        historyList.add(list.get(i));
                    }
                }
                // Same create-or-reuse step as the empty branch. notifyDataSetChanged follows
                // setData so the list redraws with the new rows.
                if(historyAdapter==null){
                    historyAdapter = new RouteHistoryAdapter(requireActivity(), historyList, true);
                    historyAdapter.setOnRouteHistoryDeleteListener(this);
                    viewBinding.historyList.setAdapter(historyAdapter);
                }else{
                    historyAdapter.setData(historyList,true);
                    historyAdapter.notifyDataSetChanged();
                }
                viewBinding.historyList.setVisibility(View.VISIBLE);
                viewBinding.emptyHistory.setVisibility(View.GONE);
            }
            // Clears any item click listener set on the list view itself.
            viewBinding.historyList.setOnItemClickListener(null);
            // Repeats the visibility chosen in the branches above, using the same null-or-empty
            // test, so both paths end in the same state.
            viewBinding.historyList.setVisibility(list == null || list.size() <= 0 ? View.GONE : View.VISIBLE);
            viewBinding.emptyHistory.setVisibility(list == null || list.size() <= 0 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            // Any exception from loading or binding is printed and swallowed. The views are left
            // as the steps before the failure set them.
            e.printStackTrace();
        }
    }

    /**
     *
     * @param searchKey 搜索的关键字（类型）
     */
    public final void openSearch(String searchKey){
        // When checkGpsEnabled() returns false, nothing happens. On consent, the search starts
        // only if the current POI has an address. An empty address posts RefreshPositionEvent on
        // the default EventBus and asks the user to retry.
        if (checkGpsEnabled()) {
            PermissionUtils.requestPermissionsFromActivity(requireActivity(), PermissionUtils.locationRationale, PermissionUtils.locationPermissions, new PermissionUtils.ConsentListener() {
                @Override
                public void onConsent() {
                    // getCurrentPoi() is read when consent arrives, not at tap time. A position
                    // that arrived during the permission prompt therefore counts.
                    if (!TextUtils.isEmpty(MyApplication.getInstance().getCurrentPoi().getAddress())) {
                        // searchKey is captured by the callback, so the keyword chosen at tap time
                        // still reaches SearchActivityMain2 after the asynchronous consent.
                        SearchActivityMain2.startAc(requireActivity(), searchKey);
                    } else {
                        EventBus.getDefault().post(new RefreshPositionEvent());
                        ToastUtils.show(requireActivity(), "获取数据失败，请稍后再试.");
                    }
                }

                // Rejecting the permission leaves the screen unchanged, and no message is shown.
                @Override
                public void onReject() {
                }
            });
        }
    }



    /**
     * Static form of openSearch. The search bar calls it with an empty keyword, so the bar goes
     * through the same GPS, permission and address gate as the tiles.
     */
    public static void launchSearch(HomeFragment fragment, String searchKey) {
        fragment.openSearch(searchKey);
    }

    /**
     * Routes from the current POI to the clicked entry's end point, passing mode 0 as the drive
     * button does. Unlike the other handlers, an empty current address here only shows a toast and
     * posts no RefreshPositionEvent.
     */
    @Override
    public void onHistoryItemClick(RouteHistoryBean historyBean) {
        if (checkGpsEnabled()) {
            PermissionUtils.requestPermissionsFromActivity(requireActivity(), PermissionUtils.locationRationale, PermissionUtils.locationPermissions, new PermissionUtils.ConsentListener() {
                @Override
                public void onConsent() {
                    if (!TextUtils.isEmpty(MyApplication.getInstance().getCurrentPoi().getAddress())) {
                        // The destination is rebuilt as a new PoiBean from the entry's end name,
                        // coordinates and address. The entry's own start fields are not used; the
                        // current POI is the start instead.
                        PoiBean poiBean = new PoiBean();
                        poiBean.setName(historyBean.getNameEnd());
                        poiBean.setLatitude(historyBean.getLatEnd());
                        poiBean.setLongitude(historyBean.getLngEnd());
                        poiBean.setAddress(historyBean.getAddressEnd());
                        PathLineActivity.startAc(requireActivity(),MyApplication.getInstance().getCurrentPoi(), poiBean, 0);
                    } else {
                        ToastUtils.show(requireActivity(), "为获取到定位信息，请稍后再试");
                    }
                }

                @Override
                public void onReject() {
                }
            });
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so home and company labels reflect points saved in another screen.
        refreshHomeCompanyButtons();

        // The ad is shown into adContainer on each resume, except to a member.
        adControl.showAd(viewBinding.adContainer, requireActivity());
        // Runs after showAd. When CacheUtils.canUse(FeatureEnum.BEIDOU) is true, the container is
        // hidden after the ad call, so hiding wins over showing.
        updateVipJudge();
    }

    /** A member sees no ad: the ad container is hidden. */
    public void updateVipJudge() {
        // The null check lets this run when no binding exists. When the feature check fails,
        // visibility is left as it is, so this only ever hides the container.
        if (viewBinding != null && CacheUtils.canUse(FeatureEnum.BEIDOU)) {
            viewBinding.adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads history on every start, so routes added or removed while another screen was in
        // front show on return.
        refreshHistoryList();
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The FragmentMainydBinding class is generated from this layout, so the two must stay
        // matched.
        return R.layout.fragment_mainyd;
    }

    @Override
    public void initViews() {
        // Loads history while the views are set up; onStart loads it again.
        refreshHistoryList();
        // The drive, bus and walk buttons differ only in the mode passed to PathLineActivity: 0, 1
        // and 2. Each passes a null destination.
        viewBinding.driveRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkGpsEnabled()) {
                    PermissionUtils.requestPermissionsFromActivity(requireActivity(), PermissionUtils.locationRationale, PermissionUtils.locationPermissions, new PermissionUtils.ConsentListener() {
                        @Override
                        public void onConsent() {
                            if (!TextUtils.isEmpty(MyApplication.getInstance().getCurrentPoi().getAddress())) {
                                PathLineActivity.startAc(requireActivity(),MyApplication.getInstance().getCurrentPoi(), null, 0);
                            } else {
                                EventBus.getDefault().post(new RefreshPositionEvent());
                                ToastUtils.show(requireActivity(), "获取数据失败，请稍后再试.");
                            }
                        }

                        @Override
                        public void onReject() {
                        }
                    });
                }
            }
        });
        viewBinding.busRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkGpsEnabled()) {
                    PermissionUtils.requestPermissionsFromActivity(requireActivity(), PermissionUtils.locationRationale, PermissionUtils.locationPermissions, new PermissionUtils.ConsentListener() {
                        @Override
                        public void onConsent() {
                            if (!TextUtils.isEmpty(MyApplication.getInstance().getCurrentPoi().getAddress())) {
                                PathLineActivity.startAc(requireActivity(),MyApplication.getInstance().getCurrentPoi(), null, 1);
                            } else {
                                EventBus.getDefault().post(new RefreshPositionEvent());
                                ToastUtils.show(requireActivity(), "获取数据失败，请稍后再试.");
                            }
                        }

                        @Override
                        public void onReject() {
                        }
                    });
                }
            }
        });
        viewBinding.walkRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkGpsEnabled()) {
                    PermissionUtils.requestPermissionsFromActivity(requireActivity(), PermissionUtils.locationRationale, PermissionUtils.locationPermissions, new PermissionUtils.ConsentListener() {
                        @Override
                        public void onConsent() {
                            if (!TextUtils.isEmpty(MyApplication.getInstance().getCurrentPoi().getAddress())) {
                                PathLineActivity.startAc(requireActivity(),MyApplication.getInstance().getCurrentPoi(), null, 2);
                            } else {
                                EventBus.getDefault().post(new RefreshPositionEvent());
                                ToastUtils.show(requireActivity(), "获取数据失败，请稍后再试.");
                            }
                        }

                        @Override
                        public void onReject() {
                        }
                    });
                }
            }
        });

        //搜索模块
        viewBinding.food.setOnClickListener(v->{
            // Each tile lambda forwards to its handler. The keyword, not the view, decides the
            // search.
            searchFood(v);
        });
        viewBinding.shopping.setOnClickListener(v->{
            searchShopping(v);
        });
        viewBinding.hotel.setOnClickListener(v->{
            searchHotel(v);
        });
        viewBinding.publicPark.setOnClickListener(v->{
            searchPublicPark(v);
        });
        viewBinding.parking.setOnClickListener(v->{
            searchParking(v);
        });
        viewBinding.gasStation.setOnClickListener(v->{
            searchGasStation(v);
        });
        viewBinding.fastHotel.setOnClickListener(v->{
            searchFastHotel(v);
        });
        viewBinding.walkStreet.setOnClickListener(v->{
            searchWalkStreet(v);
        });
        viewBinding.cafe.setOnClickListener(v->{
            searchCafe(v);
        });
        viewBinding.westernFood.setOnClickListener(v->{
            searchWesternFood(v);
        });
        viewBinding.park.setOnClickListener(v->{
            searchPark(v);
        });
        viewBinding.bank.setOnClickListener(v->{
            searchBank(v);
        });

        viewBinding.searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchSearch(HomeFragment.this, "");
            }
        });
        // This button is visible only when a home point is saved. It always opens the picker with
        // 1, the same call the home label makes when nothing is saved.
        viewBinding.editHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkGpsEnabled()) {
                    PermissionUtils.requestPermissionsFromActivity(requireActivity(), PermissionUtils.locationRationale, PermissionUtils.locationPermissions, new PermissionUtils.ConsentListener() {
                        @Override
                        public void onConsent() {

                            if (!TextUtils.isEmpty(MyApplication.getInstance().getCurrentPoi().getAddress())) {
                                // The third argument tells SearchActivityMain2 which point is being
                                // set: 1 for home, 2 for company, matching the label handlers
                                // below.
                                SearchActivityMain2.startAc(requireActivity(), "", 1);
                            } else {
                                EventBus.getDefault().post(new RefreshPositionEvent());
                                ToastUtils.show(requireActivity(), "获取数据失败，请稍后再试.");
                            }
                        }

                        @Override
                        public void onReject() {
                        }
                    });
                }
            }
        });
        // This button is visible only when a company point is saved. It always opens the picker
        // with 2, as the company label does when nothing is saved.
        viewBinding.editCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkGpsEnabled()) {
                    PermissionUtils.requestPermissionsFromActivity(requireActivity(), PermissionUtils.locationRationale, PermissionUtils.locationPermissions, new PermissionUtils.ConsentListener() {
                        @Override
                        public void onConsent() {
                            if (!TextUtils.isEmpty(MyApplication.getInstance().getCurrentPoi().getAddress())) {
                                SearchActivityMain2.startAc(requireActivity(), "", 2);
                            } else {
                                EventBus.getDefault().post(new RefreshPositionEvent());
                                ToastUtils.show(requireActivity(), "获取数据失败，请稍后再试.");
                            }
                        }

                        @Override
                        public void onReject() {
                        }
                    });
                }
            }
        });
        viewBinding.homeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved-or-not decision uses the value read at tap time. With no home saved,
                // the picker opens with 1; otherwise a mode-0 route to home is planned.
                PoiBean homePoi = ListCacheConfig.getHomePoi();
                if (homePoi==null) {
                    if (checkGpsEnabled()) {
                        PermissionUtils.requestPermissionsFromActivity(requireActivity(), PermissionUtils.locationRationale, PermissionUtils.locationPermissions, new PermissionUtils.ConsentListener() {
                            @Override
                            public void onConsent() {
                                if (!TextUtils.isEmpty(MyApplication.getInstance().getCurrentPoi().getAddress())) {
                                    SearchActivityMain2.startAc(requireActivity(), "", 1);
                                } else {
                                    EventBus.getDefault().post(new RefreshPositionEvent());
                                    ToastUtils.show(requireActivity(), "获取数据失败，请稍后再试.");
                                }
                            }

                            @Override
                            public void onReject() {
                            }
                        });
                    }
                } else {
                    if (checkGpsEnabled()) {
                        PermissionUtils.requestPermissionsFromActivity(requireActivity(), PermissionUtils.locationRationale, PermissionUtils.locationPermissions, new PermissionUtils.ConsentListener() {
                            @Override
                            public void onConsent() {
                                if (!TextUtils.isEmpty(MyApplication.getInstance().getCurrentPoi().getAddress())) {
                                    // getHomePoi() is read again inside the callback, so the route
                                    // uses whatever home is saved when consent arrives, not the
                                    // value checked above.
                                    PathLineActivity.startAc(requireActivity(),MyApplication.getInstance().getCurrentPoi(), ListCacheConfig.getHomePoi(), 0);
                                } else {
                                    EventBus.getDefault().post(new RefreshPositionEvent());
                                    ToastUtils.show(requireActivity(), "获取数据失败，请稍后再试.");
                                }
                            }

                            @Override
                            public void onReject() {
                            }
                        });
                    }
                }
            }
        });
        // Behaves exactly like the home label handler, so tapping the label or the surrounding
        // layout gives the same result. A change to one needs the same change in the other.
        viewBinding.homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PoiBean homePoi = ListCacheConfig.getHomePoi();
                if (homePoi==null) {
                    if (checkGpsEnabled()) {
                        PermissionUtils.requestPermissionsFromActivity(requireActivity(), PermissionUtils.locationRationale, PermissionUtils.locationPermissions, new PermissionUtils.ConsentListener() {
                            @Override
                            public void onConsent() {
                                if (!TextUtils.isEmpty(MyApplication.getInstance().getCurrentPoi().getAddress())) {
                                    SearchActivityMain2.startAc(requireActivity(), "", 1);
                                } else {
                                    EventBus.getDefault().post(new RefreshPositionEvent());
                                    ToastUtils.show(requireActivity(), "获取数据失败，请稍后再试.");
                                }
                            }

                            @Override
                            public void onReject() {
                            }
                        });
                    }
                } else {
                    if (checkGpsEnabled()) {
                        PermissionUtils.requestPermissionsFromActivity(requireActivity(), PermissionUtils.locationRationale, PermissionUtils.locationPermissions, new PermissionUtils.ConsentListener() {
                            @Override
                            public void onConsent() {
                                if (!TextUtils.isEmpty(MyApplication.getInstance().getCurrentPoi().getAddress())) {
                                    PathLineActivity.startAc(requireActivity(),MyApplication.getInstance().getCurrentPoi(), ListCacheConfig.getHomePoi(), 0);
                                } else {
                                    EventBus.getDefault().post(new RefreshPositionEvent());
                                    ToastUtils.show(requireActivity(), "获取数据失败，请稍后再试.");
                                }
                            }

                            @Override
                            public void onReject() {
                            }
                        });
                    }
                }
            }
        });
        viewBinding.companyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the home label handler, using the company point and picker value 2. The
                // route re-reads getCompanyPoi() at consent time.
                PoiBean companyPoi = ListCacheConfig.getCompanyPoi();
                if (companyPoi == null) {
                    if (checkGpsEnabled()) {
                        PermissionUtils.requestPermissionsFromActivity(requireActivity(), PermissionUtils.locationRationale, PermissionUtils.locationPermissions, new PermissionUtils.ConsentListener() {
                            @Override
                            public void onConsent() {
                                if (!TextUtils.isEmpty(MyApplication.getInstance().getCurrentPoi().getAddress())) {
                                    SearchActivityMain2.startAc(requireActivity(), "", 2);
                                } else {
                                    EventBus.getDefault().post(new RefreshPositionEvent());
                                    ToastUtils.show(requireActivity(), "获取数据失败，请稍后再试.");
                                }
                            }

                            @Override
                            public void onReject() {
                            }
                        });
                    }
                } else {
                    if (checkGpsEnabled()) {
                        PermissionUtils.requestPermissionsFromActivity(requireActivity(), PermissionUtils.locationRationale, PermissionUtils.locationPermissions, new PermissionUtils.ConsentListener() {
                            @Override
                            public void onConsent() {
                                if (!TextUtils.isEmpty(MyApplication.getInstance().getCurrentPoi().getAddress())) {
                                    PathLineActivity.startAc(requireActivity(),MyApplication.getInstance().getCurrentPoi(), ListCacheConfig.getCompanyPoi(), 0);
                                } else {
                                    EventBus.getDefault().post(new RefreshPositionEvent());
                                    ToastUtils.show(requireActivity(), "获取数据失败，请稍后再试.");
                                }
                            }

                            @Override
                            public void onReject() {
                            }
                        });
                    }
                }
            }
        });
        viewBinding.companyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Behaves exactly like the company label handler above.
                PoiBean companyPoi = ListCacheConfig.getCompanyPoi();
                if (companyPoi == null) {
                    if (checkGpsEnabled()) {
                        PermissionUtils.requestPermissionsFromActivity(requireActivity(), PermissionUtils.locationRationale, PermissionUtils.locationPermissions, new PermissionUtils.ConsentListener() {
                            @Override
                            public void onConsent() {
                                if (!TextUtils.isEmpty(MyApplication.getInstance().getCurrentPoi().getAddress())) {
                                    SearchActivityMain2.startAc(requireActivity(), "", 2);
                                } else {
                                    EventBus.getDefault().post(new RefreshPositionEvent());
                                    ToastUtils.show(requireActivity(), "获取数据失败，请稍后再试.");
                                }
                            }

                            @Override
                            public void onReject() {
                            }
                        });
                    }
                } else {
                    if (checkGpsEnabled()) {
                        PermissionUtils.requestPermissionsFromActivity(requireActivity(), PermissionUtils.locationRationale, PermissionUtils.locationPermissions, new PermissionUtils.ConsentListener() {
                            @Override
                            public void onConsent() {
                                if (!TextUtils.isEmpty(MyApplication.getInstance().getCurrentPoi().getAddress())) {
                                    PathLineActivity.startAc(requireActivity(),
                                            MyApplication.getInstance().getCurrentPoi(), ListCacheConfig.getCompanyPoi(), 0);
                                } else {
                                    EventBus.getDefault().post(new RefreshPositionEvent());
                                    ToastUtils.show(requireActivity(), "获取数据失败，请稍后再试.");
                                }
                            }

                            @Override
                            public void onReject() {
                            }
                        });
                    }
                }
            }
        });
        viewBinding.routePlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkGpsEnabled()) {
                    PermissionUtils.requestPermissionsFromActivity(requireActivity(), PermissionUtils.locationRationale, PermissionUtils.locationPermissions, new PermissionUtils.ConsentListener() {
                        @Override
                        public void onConsent() {
                            if (!TextUtils.isEmpty(MyApplication.getInstance().getCurrentPoi().getAddress())) {
                                // Opens PathLineActivity with no destination and mode -1, a value
                                // no other button passes. It uses the base class's context field
                                // rather than requireActivity() as the starting context.
                                PathLineActivity.startAc(context,MyApplication.getInstance().getCurrentPoi(), null, -1);
                            } else {
                                EventBus.getDefault().post(new RefreshPositionEvent());
                                ToastUtils.show(requireActivity(), "获取数据失败，请稍后再试.");
                            }
                        }

                        @Override
                        public void onReject() {
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onRouteHistoryDelete(RouteHistoryBean historyBean) {
        // Removes the entry from stored history, then rebuilds the list. The refresh runs even
        // when removal throws JSONException, so the list then shows whatever the store still
        // holds.
        try {
            RouteHistory.removeRouteHistory(historyBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        refreshHistoryList();
    }


    @Override
    public boolean useAdControl() {
        // Always true; onResume uses the inherited adControl to show the ad.
        return true;
    }
}
