package com.torrivex.hang19f91.entity;

/**
 * One row of SearchItemAdapter: its text and the drawable shown before it.
 */
public class SearchItemBean {
    public String title;
    public int icon;

    /**
     * icon is a drawable resource id.
     */
    public SearchItemBean(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }
}
