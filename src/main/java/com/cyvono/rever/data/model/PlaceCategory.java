package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the place lists in assets/places, read by PlacesManager.
 */
public class PlaceCategory {
    @SerializedName("id")
    public long id;
    @SerializedName("name")
    public String name;
}
