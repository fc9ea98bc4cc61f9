/*
 * Gson target for the "user_bikes" array; the list starts empty, so a response without that key
 * yields no bikes instead of null.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BikeCollection {
    @SerializedName("user_bikes")
    private List<Bike> bikeList = new ArrayList<>();

    public List<Bike> getBikeList() {
        return bikeList;
    }
}
