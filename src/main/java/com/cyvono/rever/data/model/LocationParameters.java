/*
 * Holds the address parts of a location and exposes them as getters or as a labelled map. Fields
 * default to empty strings, but the full constructor can store nulls.
 */
package com.cyvono.rever.data.model;

import java.util.HashMap;

public class LocationParameters {

    private String city = "";
    private String country = "";
    private String countryCode = "";
    private String postalCode = "";
    private String state = "";

    public LocationParameters() {
    }

    public LocationParameters(String city, String country, String countryCode, String postalCode, String state) {
        this.city = city;
        this.country = country;
        this.countryCode = countryCode;
        this.postalCode = postalCode;
        this.state = state;
    }

    /**
     * The city, postal code and state getters return an empty string in place of null, while the
     * country getters return the stored value unchanged.
     */
    public String getCity() {
        return city == null ? "" : city;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Builds a new map on each call with display-style keys such as "Country Code". The raw fields
     * are used, so a null part stays null in the map.
     */
    public HashMap<String, String> getHashMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Country", country);
        hashMap.put("Country Code", countryCode);
        hashMap.put("City", city);
        hashMap.put("State", state);
        hashMap.put("PostalCode", postalCode);
        return hashMap;
    }

    public String getPostalCode() {
        return postalCode == null ? "" : postalCode;
    }

    public String getState() {
        return state == null ? "" : state;
    }
}
