package com.torrivex.hang19f91.entity;

/**
 * A track of the device's audio: its title and where it is (a file path or a content URI).
 */
public class MusicBean {
    private final String name;
    private final String path;

    /**
     * Both values are kept as given; nothing here checks them for null or empty.
     */
    public MusicBean(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() { return name; }
    public String getPath() { return path; }
}
