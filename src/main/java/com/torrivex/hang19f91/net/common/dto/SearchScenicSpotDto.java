/*
 * Collects the search fields through setters, and toQuery renders them as the encoded query string
 * for the spots request.
 */
package com.torrivex.hang19f91.net.common.dto;

import android.net.Uri;

/**
 * A search for street-view spots: tag, keyword, domestic or international (unset: both) and the page (20 a page,
 * from 0).
 */
public class SearchScenicSpotDto {
    private boolean userUpload;
    private String keyword = "";
    private String tag = "";
    /**
     * Boxed so that "never set" is null and the parameter is left out, instead of being sent as
     * false.
     */
    private Boolean international;
    private int pageIndex;

    public void setUserUpload(boolean userUpload) {
        this.userUpload = userUpload;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setInternational(boolean international) {
        this.international = international;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /** The query the server takes, encoded. */
    public String toQuery() {
        // Uri.Builder percent-encodes each value, so a keyword "a b" is sent as keyword=a%20b.
        Uri.Builder query = new Uri.Builder().appendQueryParameter("userUpload", String.valueOf(userUpload))
                .appendQueryParameter("keyword", keyword).appendQueryParameter("tag", tag)
                .appendQueryParameter("pageIndex", String.valueOf(pageIndex));
        if (international != null) {
            query.appendQueryParameter("international", String.valueOf(international));
        }
        // With nothing set this gives userUpload=false&keyword=&tag=&pageIndex=0.
        return query.build().getEncodedQuery();
    }
}
