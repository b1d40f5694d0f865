/*
 * Copies the name, address and coordinates of a route's two PoiBeans and turns them to and from
 * JSON under matching keys. Equality and hash use the names and coordinates of both ends but not
 * the addresses, so two beans that differ only in an address are the same route.
 */
package com.torrivex.hang19f91.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

/**
 * A route from a start place to an end place; routes between the same two places are equal.
 */
public class RouteHistoryBean {
    private String nameStart;
    private String addressStart;
    private double latStart;
    private double lngStart;
    private String nameEnd;
    private String addressEnd;
    private double latEnd;
    private double lngEnd;

    /**
     * Leaves every field null or 0 for fromJSON to fill in.
     */
    public RouteHistoryBean() {
    }

    /**
     * Copies the values once, so later changes to either PoiBean do not reach this route. Both
     * arguments must be non-null.
     */
    public RouteHistoryBean(PoiBean start, PoiBean end) {
        nameStart = start.getName();
        addressStart = start.getAddress();
        latStart = start.getLatitude();
        lngStart = start.getLongitude();
        nameEnd = end.getName();
        addressEnd = end.getAddress();
        latEnd = end.getLatitude();
        lngEnd = end.getLongitude();
    }

    public String getNameStart() { return nameStart; }
    public String getNameEnd() { return nameEnd; }
    public String getAddressEnd() { return addressEnd; }
    public double getLatEnd() { return latEnd; }
    public double getLngEnd() { return lngEnd; }

    /**
     * put leaves null names and addresses out of the object, and fromJSON reads a missing key back
     * as null, so a round trip keeps them null.
     */
    public JSONObject toJSON() throws JSONException {
        return new JSONObject().put("nameStart", nameStart).put("addressStart", addressStart)
                .put("latStart", latStart).put("lngStart", lngStart).put("nameEnd", nameEnd)
                .put("addressEnd", addressEnd).put("latEnd", latEnd).put("lngEnd", lngEnd);
    }

    public void fromJSON(JSONObject json) {
        nameStart = json.optString("nameStart", null);
        addressStart = json.optString("addressStart", null);
        // A missing coordinate reads as 0.
        latStart = json.optDouble("latStart", 0);
        lngStart = json.optDouble("lngStart", 0);
        nameEnd = json.optString("nameEnd", null);
        addressEnd = json.optString("addressEnd", null);
        latEnd = json.optDouble("latEnd", 0);
        lngEnd = json.optDouble("lngEnd", 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RouteHistoryBean)) return false;
        RouteHistoryBean r = (RouteHistoryBean) o;
        // Double.compare keeps this consistent with the boxed doubles that hashCode hashes.
        return Double.compare(r.latStart, latStart) == 0 && Double.compare(r.lngStart, lngStart) == 0
                && Double.compare(r.latEnd, latEnd) == 0 && Double.compare(r.lngEnd, lngEnd) == 0
                && Objects.equals(nameStart, r.nameStart) && Objects.equals(nameEnd, r.nameEnd);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields that equals compares.
        return Objects.hash(nameStart, latStart, lngStart, nameEnd, latEnd, lngEnd);
    }
}
