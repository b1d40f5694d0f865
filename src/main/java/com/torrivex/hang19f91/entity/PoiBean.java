/*
 * Holds one place's name, address, city, adcode and position, and turns it to and from a JSON
 * object with one key per field, so fromJSON reads back every field that toJSON wrote. Only name,
 * latitude and longitude take part in equals and hashCode, so beans that differ only in address,
 * accuracy or the other fields are equal.
 */
package com.torrivex.hang19f91.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

/**
 * A place (or the current position): a place is its name at its position, so two beans with the
 * same name and coordinates are equal.
 */
public class PoiBean {
    private String name;
    private String newName;
    private String address;
    private String city;
    private String adcode;
    private double latitude;
    private double longitude;
    private double altitude;
    private float accuracy;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public void setNewName(String newName) { this.newName = newName; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public void setAdcode(String adcode) { this.adcode = adcode; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public void setAltitude(double altitude) { this.altitude = altitude; }
    public void setAccuracy(float accuracy) { this.accuracy = accuracy; }

    /**
     * JSONObject.put removes a key whose value is null, so unset strings are left out of the
     * object. The numbers are always written, and put throws JSONException for a NaN or infinite
     * value.
     */
    public JSONObject toJSON() throws JSONException {
        return new JSONObject().put("name", name).put("newName", newName).put("address", address)
                .put("city", city).put("adcode", adcode).put("latitude", latitude)
                .put("longitude", longitude).put("altitude", altitude).put("accuracy", accuracy);
    }

    public void fromJSON(JSONObject json) {
        // Missing keys read back as null strings and 0 numbers, so a missing position becomes 0,0
        // instead of failing.
        name = json.optString("name", null);
        newName = json.optString("newName", null);
        address = json.optString("address", null);
        city = json.optString("city", null);
        adcode = json.optString("adcode", null);
        latitude = json.optDouble("latitude", 0);
        longitude = json.optDouble("longitude", 0);
        altitude = json.optDouble("altitude", 0);
        // Accuracy goes into the JSON as a double and is narrowed back to float here.
        accuracy = (float) json.optDouble("accuracy", 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PoiBean)) return false;
        PoiBean poi = (PoiBean) o;
        // Double.compare, unlike ==, treats two NaN values as equal and 0.0 and -0.0 as different.
        // This matches how the boxed doubles hash in hashCode, so equal beans always get equal
        // hashes.
        return Double.compare(poi.latitude, latitude) == 0 && Double.compare(poi.longitude, longitude) == 0
                && Objects.equals(name, poi.name);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the three fields that equals compares; a field added to one of them must
        // be added to the other.
        return Objects.hash(name, latitude, longitude);
    }
}
