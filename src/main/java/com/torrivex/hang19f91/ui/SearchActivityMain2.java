/*
 * Place search screen. search resets the results and requests page 0 of a keyword search within 50
 * km of the app's current position, and onLoadMore fetches later pages into the same list.
 * onPoiSearched keeps a reply only if it answers the latest query, so stale pages from an earlier
 * keyword, or from before showStart, are dropped. A picked place is used according to mode, and
 * its keyword goes into the search history, which init and showStart list for reuse.
 */
package com.torrivex.hang19f91.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.map.util.SearchHistory;
import app.map.util.ToastUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.MyApplication;
import com.torrivex.hang19f91.databinding.FragmentSearch4Binding;
import com.torrivex.hang19f91.entity.ListCacheConfig;
import com.torrivex.hang19f91.entity.PoiBean;
import com.torrivex.hang19f91.entity.SearchItemBean;
import com.torrivex.hang19f91.ui.adapter.SearchItemAdapter;
import com.torrivex.hang19f91.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 搜索页：关键字或分类词在当前位置附近搜索地点，由近到远分页显示，并记录搜索历史。
 * mode 0 选中的地点作为终点打开路线页，1 / 2 设为家 / 公司后关闭；地点可加入收藏。
 */
public class SearchActivityMain2 extends BaseActivity<FragmentSearch4Binding>
        implements PoiSearch.OnPoiSearchListener, LoadMoreListView.OnLoadMoreListener {
    private static final int PAGE_SIZE = 10;
    /** 搜索半径（米） */
    private static final int SEARCH_RADIUS = 50000;

    /**
     * Read from the intent, default 0. Any value other than 0 or 1 saves the company place.
     */
    public int mode;
    /**
     * Keyword of the current search; searchPage reuses it for every page, and onPoiPicked records
     * it.
     */
    private String keyword;
    /**
     * Zero-based page number of the latest request.
     */
    private int page;
    /**
     * The latest request. onPoiSearched compares replies against it by identity, and showStart
     * sets it to null to reject pending replies.
     */
    private PoiSearch.Query query;
    /**
     * Accumulates every page of the current search; only a new search clears it.
     */
    private final List<PoiItem> poiItems = new ArrayList<>();
    private final BaseAdapter resultAdapter = new ResultAdapter();
    private SearchItemAdapter historyAdapter;
    private RecyclerView historyList;

    public static void startAc(Activity activity, String keyword) {
        startAc(activity, keyword, 0);
    }

    /**
     * @param mode 0 去路线页，1 设置家，2 设置公司
     */
    public static void startAc(Activity activity, String keyword, int mode) {
        Intent intent = new Intent(activity, SearchActivityMain2.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("mode", mode);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_search4;
    }

    @Override
    public void init() {
        mode = getIntent().getIntExtra("mode", 0);
        setCustomTitle(mode == 1 ? "设置家" : mode == 2 ? "设置公司" : "搜索");
        String address = MyApplication.getInstance().getCurrentPoi().getAddress();
        // An empty or missing address shows "未知".
        viewBinding.textView41.setText("我的位置：" + (TextUtils.isEmpty(address) ? "未知" : address));
        viewBinding.editText.setOnEditorActionListener((v, actionId, event) -> {
            // Any editor action, not only the search key, starts a search and consumes the event.
            search(getKeyword());
            return true;
        });
        viewBinding.textView49.setOnClickListener(v -> search(getKeyword()));
        viewBinding.imageView11.setOnClickListener(v -> showStart());
        viewBinding.imageView12.setOnClickListener(v -> finish());
        viewBinding.listView.setAdapter(resultAdapter);
        viewBinding.listView.setOnLoadMoreListener(this);
        // The position indexes poiItems directly, the same list the adapter reads.
        viewBinding.listView.setOnItemClickListener((parent, view, position, id) -> onPoiPicked(poiItems.get(position)));
        // Tapping a history row searches that word again.
        historyAdapter = new SearchItemAdapter(this::search);
        historyList = new RecyclerView(this);
        historyList.setLayoutManager(new LinearLayoutManager(this));
        // The history list is built in code and placed inside linearLayout1.
        viewBinding.linearLayout1.addView(historyList);
        showHistory();
        String key = getIntent().getStringExtra("keyword");
        // A keyword in the extra searches at once; without one the categories and history stay on
        // screen.
        if (!TextUtils.isEmpty(key)) {
            search(key);
        }
    }

    /** 分类词（布局里 SearchWord 样式的 android:onClick）搜索它自己 */
    public void onCategoryClick(View view) {
        search(((TextView) view).getText().toString());
    }

    private String getKeyword() {
        return viewBinding.editText.getText().toString().trim();
    }

    public void search(String word) {
        // An empty word shows a toast and keeps the current results.
        if (TextUtils.isEmpty(word)) {
            ToastUtils.show(this, "请输入要搜索的地点");
            return;
        }
        keyword = word;
        // Rewrites the field only when the word came from a category or history row, and puts the
        // cursor at the end.
        if (!word.equals(getKeyword())) {
            viewBinding.editText.setText(word);
            viewBinding.editText.setSelection(word.length());
        }
        poiItems.clear();
        resultAdapter.notifyDataSetChanged();
        // Reset so that loading more works again for the new keyword.
        viewBinding.listView.setLoadMoreFinished(false);
        viewBinding.scrollView.setVisibility(View.GONE);
        viewBinding.relativeLayout2.setVisibility(View.GONE);
        viewBinding.relativeLayout1.setVisibility(View.VISIBLE);
        page = 0;
        searchPage();
    }

    private void searchPage() {
        PoiBean current = MyApplication.getInstance().getCurrentPoi();
        // Each page gets a fresh Query object, which the identity check in onPoiSearched relies
        // on.
        query = new PoiSearch.Query(keyword, "", "");
        query.setPageSize(PAGE_SIZE);
        query.setPageNum(page);
        PoiSearch poiSearch = new PoiSearch(this, query);
        // The bound is centred on the current position as it stands when each page is requested,
        // with a radius of 50,000 m.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(current.getLatitude(), current.getLongitude()), SEARCH_RADIUS));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onLoadMore() {
        page++;
        searchPage();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null) {
            ToastUtils.show(this, "搜索失败，请稍后再试");
            return;
        }
        // 只要最近一次搜索的结果
        if (result.getQuery() != query) {
            return;
        }
        poiItems.addAll(result.getPois());
        resultAdapter.notifyDataSetChanged();
        // Passes true only when a full page of 10 came back; a shorter page passes false.
        viewBinding.listView.setLoadMoreFinished(result.getPois().size() >= PAGE_SIZE);
        // The no-result view shows only when the whole accumulated list is empty.
        viewBinding.relativeLayout2.setVisibility(poiItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
    }

    /** 回到分类词和搜索历史 */
    private void showStart() {
        query = null;
        viewBinding.editText.setText("");
        viewBinding.relativeLayout1.setVisibility(View.GONE);
        viewBinding.scrollView.setVisibility(View.VISIBLE);
        showHistory();
    }

    private void showHistory() {
        List<SearchItemBean> items = new ArrayList<>();
        LinkedList<String> history = SearchHistory.getSearchHistory();
        // With no saved history the list is simply empty.
        if (history != null) {
            for (String s : history) {
                items.add(new SearchItemBean(s, R.drawable.search_dot));
            }
        }
        historyAdapter.setItems(items);
        // SearchItemAdapter sends no change notification: setting it again redraws the rows
        historyList.setAdapter(historyAdapter);
    }

    private PoiBean toPoiBean(PoiItem item) {
        PoiBean poi = new PoiBean();
        poi.setName(item.getTitle());
        poi.setAddress(item.getSnippet());
        poi.setCity(item.getCityName());
        poi.setAdcode(item.getAdCode());
        poi.setLatitude(item.getLatLonPoint().getLatitude());
        poi.setLongitude(item.getLatLonPoint().getLongitude());
        return poi;
    }

    private void onPoiPicked(PoiItem item) {
        // Only picking a place records the keyword; searching alone does not.
        SearchHistory.addSearchHistory(keyword);
        PoiBean poi = toPoiBean(item);
        if (mode == 0) {
            // Opens the route in drive mode; this screen stays open.
            PathLineActivity.startAc(this, MyApplication.getInstance().getCurrentPoi(), poi, 0);
            return;
        }
        if (mode == 1) {
            ListCacheConfig.setHomePoi(poi);
        } else {
            ListCacheConfig.setCompanyPoi(poi);
        }
        finish();
    }

    private static String formatDistance(int metres) {
        // A negative distance shows nothing; otherwise 850 gives "850米" and 1500 gives "1.5公里".
        if (metres < 0) {
            return "";
        }
        return metres < 1000 ? metres + "米" : String.format("%.1f公里", metres / 1000f);
    }

    private class ResultAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return poiItems.size();
        }

        @Override
        public Object getItem(int position) {
            return poiItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused, so the texts and the collect listener are set again on each bind to
            // refer to this row's item.
            View view = convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.item_search_result, parent, false);
            PoiItem item = poiItems.get(position);
            ((TextView) view.findViewById(R.id.tvPoiName)).setText(item.getTitle());
            ((TextView) view.findViewById(R.id.tvPoiAddress)).setText(formatDistance(item.getDistance()) + "  " + item.getSnippet());
            view.findViewById(R.id.tvCollect).setOnClickListener(v -> {
                ListCacheConfig.addFavorite(toPoiBean(item), 0);
                ToastUtils.show(SearchActivityMain2.this, "已收藏");
            });
            return view;
        }
    }
}
