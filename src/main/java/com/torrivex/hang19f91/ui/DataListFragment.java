/*
 * Shows a two-column grid of scenic spots that loads page by page, plus a set of tool tabs that
 * open location-based screens. initViews reads the type from the arguments. setupViews then wires
 * the tabs, the arrow toggle, the adapter and load-more, and starts the first load for every type
 * but 2. loadData sends a request for the current pageIndex (only for type 1 or 3), and its
 * callback posts the page back to the UI thread; onLoadMore raises pageIndex and loads again.
 * Tapping a spot goes through openScenicSpot, which may show a membership hint whose answer lands
 * in onVipHintResult.
 */
package com.torrivex.hang19f91.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import base.library.app.data.AppInfoUtils;
import app.map.core.dialog.VipPurchaseDialog;
import app.map.util.PermissionUtils;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.databinding.FragmentItemListTransBinding;
import com.torrivex.hang19f91.dialog.DialogVipHint;
import com.torrivex.hang19f91.net.CacheUtils;
import com.torrivex.hang19f91.net.NRequestManager;
import com.torrivex.hang19f91.net.common.dto.SearchScenicSpotDto;
import com.torrivex.hang19f91.net.common.vo.CountryVO;
import com.torrivex.hang19f91.net.common.vo.ScenicSpotVO;
import com.torrivex.hang19f91.net.constants.FeatureEnum;
import com.torrivex.hang19f91.net.util.SharePreferenceUtils;
import com.torrivex.hang19f91.ui.adapter.DataListAdapter;

import java.util.List;

public class DataListFragment extends BaseFragment<FragmentItemListTransBinding> implements OnLoadMoreListener {
    /**
     * Created in setupViews; the load callbacks replace its items on page 0 and append to them on
     * later pages.
     */
    public DataListAdapter adapter;
    /**
     * Zero-based page number sent with each request. It starts at 0, so the first answer replaces
     * the list, and onLoadMore raises it by one before each further load; nothing here ever sets
     * it back to 0.
     */
    public int pageIndex = 0;
    /**
     * Chooses the request: 1 and 3 each send a different tag, and any other value loads nothing.
     * The default of 1 is overwritten from the arguments in initViews.
     */
    public int type = 1;
    /**
     * Shared state of the arrow toggle; each tap inverts it first, and the arrow and both rows are
     * then set from the new value.
     */
    public boolean toolRowsCollapsed = true;


    /**
     * Receives the answer of the hint dialog shown by openScenicSpot. Only the answer "1" does
     * anything: a user with a user name gets the purchase dialog, and one without is sent to the
     * login screen.
     */
    private void onVipHintResult(String str) {
        if (str.equals("1")) {
            //会员购买
            if (!TextUtils.isEmpty(CacheUtils.getLoginData().getUserName())) {
                VipPurchaseDialog sr = new VipPurchaseDialog(requireActivity()) {
                };
                sr.show();
            } else {
                Intent intent = new Intent(requireActivity(), LoginDH19Activity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * The only shown way to set the "type" argument; initViews reads it back, so the fragment
     * should be created through here.
     */
    public static DataListFragment newInstance(int type) {
        DataListFragment fragment = new DataListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_item_list_trans;
    }

    @Override
    public void initViews() {
        super.initViews();
        // getArguments() returns null when no arguments were set, and the next line would then
        // throw, so this step relies on newInstance having been used.
        Bundle bundle = getArguments();
        type = bundle.getInt("type");
        // Must run after type is read, because setupViews decides from type whether to start the
        // first load.
        setupViews();
    }

    public final void setupViews() {
        setupClickListeners();
        viewBinding.arrowImage.setOnClickListener(v -> {
            // toolRowsCollapsed true hides the two extra rows and shows the down arrow. Each tap
            // flips all three views together.
            toolRowsCollapsed = !toolRowsCollapsed;
            viewBinding.arrowImage.setImageResource(toolRowsCollapsed ? R.mipmap.down_arrow2 : R.mipmap.top_arrow2);
            viewBinding.topLineclick.setVisibility(toolRowsCollapsed ? View.GONE : View.VISIBLE);
            viewBinding.topLineclick2.setVisibility(toolRowsCollapsed ? View.GONE : View.VISIBLE);
        });

        // Spot taps go to onSpotClicked, which hands them on to openScenicSpot.
        adapter = new DataListAdapter(this::onSpotClicked);
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        viewBinding.refreshLayout.setOnLoadMoreListener(this);
        // Only load-more is used; with pull-to-refresh off, the list is never reloaded from page 0
        // after the first fill.
        viewBinding.refreshLayout.setEnableRefresh(false);
        // Type 2 starts no load here, and loadData has no branch for it either.
        if (type !=  2) {
            loadData();
        }
    }

    public final void setupClickListeners() {
        // Every tab follows one pattern: nothing happens unless checkGpsEnabled() returns true,
        // then location permissions are requested and the screen opens only in onConsent. onReject
        // is empty, so a refusal just leaves the user on this screen.
        viewBinding.linTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkGpsEnabled()){
                    // The first two tabs differ only in the number passed to
                    // MeasureUse1Activity.startAc: 0 here, 1 in the next tab.
                    PermissionUtils.requestPermissionsFromActivity(requireActivity(),
                            PermissionUtils.locationRationale, PermissionUtils.locationPermissions,
                            new PermissionUtils.ConsentListener() {
                                @Override
                                public void onConsent() {
                                    MeasureUse1Activity.startAc(requireActivity(), 0);
                                }

                                @Override
                                public void onReject() {

                                }
                            });
                }
            }
        });
        viewBinding.linTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkGpsEnabled()){
                    PermissionUtils.requestPermissionsFromActivity(requireActivity(),
                            PermissionUtils.locationRationale, PermissionUtils.locationPermissions,
                            new PermissionUtils.ConsentListener() {
                                @Override
                                public void onConsent() {
                                    MeasureUse1Activity.startAc(requireActivity(), 1);
                                }

                                @Override
                                public void onReject() {

                                }
                            });
                }
            }
        });
        viewBinding.linTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkGpsEnabled()){
                    PermissionUtils.requestPermissionsFromActivity(requireActivity(),
                            PermissionUtils.locationRationale, PermissionUtils.locationPermissions,
                            new PermissionUtils.ConsentListener() {
                                @Override
                                public void onConsent() {
                                    // Users for whom the BEIDOU feature is usable skip the quota
                                    // entirely, and the counters below are left untouched.
                                    if(CacheUtils.canUse(FeatureEnum.BEIDOU)) {
                                        Intent intent = new Intent(requireActivity(), RadNsActivity.class);
                                        startActivity(intent);
                                        return;
                                    }


                                    // Outside the pay channel, and when no payment is needed, the
                                    // else branch opens the screen without any counting.
                                    if (AppInfoUtils.isPayChannel() || CacheUtils.isNeedPay()) {
                                        // the first use and the counted free uses pass, otherwise log in or buy

                                        int count = (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
                                        boolean b = (boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATION", true);

                                        // Trace with getNumbers() at 3 and first use free. Use 1
                                        // passes here, and the counter becomes 1. Uses 2 and 3
                                        // pass the count check with 1 and 2. Use 4 finds 3 < 3
                                        // false and is stopped. The first free use counts toward
                                        // the quota as well.
                                        if (AppInfoUtils.isFirstUseFree() && b) {
                                            Intent intent = new Intent(requireActivity(), RadNsActivity.class);
                                            startActivity(intent);
                                        } else {
                                            // A quota of 0 or less never lets a use through this
                                            // check.
                                            if (CacheUtils.getNumbers() > 0 && count < CacheUtils.getNumbers()) {
                                                Intent intent = new Intent(requireActivity(), RadNsActivity.class);
                                                startActivity(intent);
                                            } else {
                                                if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                                                    Intent intent = new Intent(requireActivity(), LoginDH19Activity.class);
                                                    startActivity(intent);
                                                } else {
                                                    VipPurchaseDialog sr = new VipPurchaseDialog(requireActivity());
                                                    sr.show();
                                                }
                                                // Returning here skips the updates below, so a
                                                // blocked attempt is not counted.
                                                return;

                                            }

                                        }
                                        // Reached after either free path. The flag is cleared so
                                        // the first-use pass happens only once, and the counter is
                                        // re-read and raised by one.
                                        SharePreferenceUtils.put("IS_FIRST_NAVIGATION", false);
                                        SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADD",
                                                (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0) + 1);

                                    } else {
                                        Intent intent = new Intent(requireActivity(), RadNsActivity.class);
                                        startActivity(intent);
                                    }
                                }

                                @Override
                                public void onReject() {

                                }
                            });
                }
            }
        });
        viewBinding.linTab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkGpsEnabled()){
                    PermissionUtils.requestPermissionsFromActivity(requireActivity(),
                            PermissionUtils.locationRationale, PermissionUtils.locationPermissions,
                            new PermissionUtils.ConsentListener() {
                                @Override
                                public void onConsent() {
                                    if(CacheUtils.canUse(FeatureEnum.BEIDOU)){
                                        Intent intent = new Intent( requireActivity(), WeiXingInfoActivity.class );
                                        startActivity( intent );
                                        return;
                                    }

                                    // Same gate as the previous tab, but it opens
                                    // WeiXingInfoActivity and shares that tab's two preference
                                    // keys.
                                    if (AppInfoUtils.isPayChannel() || CacheUtils.isNeedPay()) {
                                        // the first use and the counted free uses pass, otherwise log in or buy
                                        int count = (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0);
                                        boolean b = (boolean) SharePreferenceUtils.get("IS_FIRST_NAVIGATION", true);
                                        if (AppInfoUtils.isFirstUseFree() && b) {
                                            Intent intent = new Intent( requireActivity(), WeiXingInfoActivity.class );
                                            startActivity( intent );
                                        } else {

                                            if (CacheUtils.getNumbers() > 0 && count < CacheUtils.getNumbers()) {
                                                Intent intent = new Intent( requireActivity(), WeiXingInfoActivity.class );
                                                startActivity( intent );
                                            } else {
                                                if (TextUtils.isEmpty(CacheUtils.getLoginData().getUserId())) {
                                                    Intent intent = new Intent(requireActivity(), LoginDH19Activity.class);
                                                    startActivity(intent);
                                                } else {
                                                    VipPurchaseDialog sr = new VipPurchaseDialog(requireActivity());
                                                    sr.show();
                                                }
                                                return;
                                            }
                                        }

                                        SharePreferenceUtils.put("IS_FIRST_NAVIGATION", false);
                                        SharePreferenceUtils.put("IS_FIRST_NAVIGATION_ADD",
                                                (int) SharePreferenceUtils.get("IS_FIRST_NAVIGATION_ADD", 0) + 1);
                                    } else {
                                        Intent intent = new Intent( requireActivity(), WeiXingInfoActivity.class );
                                        startActivity( intent );
                                    }
                                }

                                @Override
                                public void onReject() {

                                }
                            });
                }
            }
        });

        // This tab and the ones that follow open their screens without any quota or membership
        // check.
        viewBinding.linTab11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkGpsEnabled()){
                    PermissionUtils.requestPermissionsFromActivity(requireActivity(),
                            PermissionUtils.locationRationale, PermissionUtils.locationPermissions,
                            new PermissionUtils.ConsentListener() {
                                @Override
                                public void onConsent() {
                                    Intent intent =new Intent(requireActivity(), Hori19ntalActivity.class);
                                    startActivity(intent);
                                }

                                @Override
                                public void onReject() {

                                }
                            });
                }


            }
        });

        viewBinding.linTab21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkGpsEnabled()){
                    PermissionUtils.requestPermissionsFromActivity(requireActivity(),
                            PermissionUtils.locationRationale, PermissionUtils.locationPermissions,
                            new PermissionUtils.ConsentListener() {
                                @Override
                                public void onConsent() {
                                    Intent intent=new Intent(requireActivity(), NorthActivity.class);
                                    startActivity(intent);
                                }

                                @Override
                                public void onReject() {

                                }
                            });
                }


            }
        });

        viewBinding.linTab31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkGpsEnabled()){
                    PermissionUtils.requestPermissionsFromActivity(requireActivity(),
                            PermissionUtils.locationRationale, PermissionUtils.locationPermissions,
                            new PermissionUtils.ConsentListener() {
                                @Override
                                public void onConsent() {
                                    // SubwayBusWebViewActivity gets 2 here and 1 from linTab5.
                                    SubwayBusWebViewActivity.startIntent(requireActivity(), 2);
                                }

                                @Override
                                public void onReject() {

                                }
                            });
                }

            }
        });

        viewBinding.linTab5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkGpsEnabled()){
                    PermissionUtils.requestPermissionsFromActivity(requireActivity(),
                            PermissionUtils.locationRationale, PermissionUtils.locationPermissions,
                            new PermissionUtils.ConsentListener() {
                                @Override
                                public void onConsent() {
                                    SubwayBusWebViewActivity.startIntent(requireActivity(), 1);
                                }

                                @Override
                                public void onReject() {

                                }
                            });
                }
            }
        });

    }

    /**
     * Builds the request from type and pageIndex. Both branches send an empty keyword and exclude
     * user uploads; they differ in the tag, and type 1 also sets setInternational(false).
     */
    public final void loadData() {
        if (type == 3) {
            SearchScenicSpotDto dto = new SearchScenicSpotDto();
            dto.setUserUpload(false);
            dto.setKeyword("");
            dto.setTag("720yun");
            dto.setPageIndex(pageIndex);
            NRequestManager.getStreetListNew(dto, new NRequestManager.MainDataCallBack() {
                // Runs on the UI thread: page 0 replaces the adapter contents and later pages
                // append to them.
                private void showList(List<ScenicSpotVO> list) {
                    // A null or empty page leaves the list and the flag above as they were, and the
                    // call below still runs.
                    if (list != null && !list.isEmpty()) {
                        // pageIndex is read when the answer arrives, not when the request was
                        // sent.
                        if (pageIndex == 0) {
                            adapter.setList(list);
                        } else {
                            adapter.addData(list);
                        }
                        // A full page keeps load-more on, a short page ends paging: 20 items offer
                        // another page, 13 items do not.
                        viewBinding.refreshLayout.setEnableLoadMore(list.size() >= 20);
                    }
                    // Stops the load-more indicator whether or not the page brought items.
                    viewBinding.refreshLayout.finishLoadMore();
                }

                @Override
                public void callBackData(List<ScenicSpotVO> list) {
                    // Null is passed on too, so the load-more indicator stops for it. An answer that
                    // comes after the fragment has left its activity is dropped.
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(() -> showList(list));
                    }
                }

                @Override
                public void callBackCountryData(List<CountryVO> countries) {
                }
            });

        } else if (type == 1) {
            // Same request as the type 3 branch, apart from the tag and setInternational(false).
            SearchScenicSpotDto dto = new SearchScenicSpotDto();
            dto.setUserUpload(false);
            dto.setKeyword("");
            dto.setTag("baidu");
            dto.setInternational(false);
            dto.setPageIndex(pageIndex);
            NRequestManager.getStreetListNew(dto, new NRequestManager.MainDataCallBack() {
                // Same handling as showList in the type 3 branch.
                private void showList(List<ScenicSpotVO> list) {
                    if (list != null && !list.isEmpty()) {
                        if (pageIndex == 0) {
                            adapter.setList(list);
                        } else {
                            adapter.addData(list);
                        }
                        viewBinding.refreshLayout.setEnableLoadMore(list.size() >= 20);
                    }
                    viewBinding.refreshLayout.finishLoadMore();
                }

                @Override
                public void callBackData(List<ScenicSpotVO> list) {
                    // Null is passed on in this branch; showList checks for it. The result arrives
                    // off the UI thread, so the view work is posted back to it, unless the fragment
                    // has left its activity.
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(() -> showList(list));
                    }
                }

                @Override
                public void callBackCountryData(List<CountryVO> countries) {
                }
            });
        }
    }

    /**
     * Adapter callback; it only forwards to openScenicSpot.
     */
    private void onSpotClicked(ScenicSpotVO vo) {
        openScenicSpot(vo);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // The page number is raised before the request and is not lowered if the request fails or
        // returns nothing, so the next load asks for the page after it.
        pageIndex++;
        loadData();
    }

    public final void openScenicSpot(ScenicSpotVO vo) {
        // The hint is shown only when all three conditions hold: the spot is marked VIP, payment
        // applies (pay channel or isNeedPay), and the BEIDOU feature is not usable. Any other spot
        // opens directly in WebActivity42.
        if (vo.isVip() && (AppInfoUtils.isPayChannel() || CacheUtils.isNeedPay()) && !CacheUtils.canUse(FeatureEnum.BEIDOU)) {
            DialogVipHint hint = DialogVipHint.newInstance();
            hint.setCallBack(this::onVipHintResult);
            // Shown with the child fragment manager, so the dialog belongs to this fragment; its
            // answer reaches onVipHintResult.
            hint.show(getChildFragmentManager(), "DialogVipHint");
            return;
        }
        WebActivity42.startMe(requireActivity(),vo);
    }
}
