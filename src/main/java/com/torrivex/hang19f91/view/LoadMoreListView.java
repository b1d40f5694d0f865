package com.torrivex.hang19f91.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A ListView that asks its listener for the next page once its last row comes into view. It asks
 * once per page: setLoadMoreFinished says the page has arrived and whether another one may follow.
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener loadMoreListener;
    private boolean loading;
    private boolean hasMore = true;

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view is its own scroll listener. Any later setOnScrollListener call replaces it, and
        // then no more pages are asked for.
        setOnScrollListener(this);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * Must be called after every onLoadMore, even when loading fails. Otherwise loading stays true
     * and no further page is ever requested.
     */
    public void setLoadMoreFinished(boolean hasMore) {
        loading = false;
        this.hasMore = hasMore;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Without totalItemCount > 0, an empty list would match 0 + 0 >= 0 and ask for a page.
        if (!loading && hasMore && loadMoreListener != null && totalItemCount > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            // Set before the callback so that scroll events during the load do not ask again.
            loading = true;
            loadMoreListener.onLoadMore();
        }
    }
}
