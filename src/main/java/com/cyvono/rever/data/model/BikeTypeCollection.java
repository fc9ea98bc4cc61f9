/*
 * Wraps a list of BikeType that Gson reads from the JSON key bike_types. The no-argument
 * constructor starts with an empty list.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BikeTypeCollection {

    @SerializedName("bike_types")
    private List<BikeType> bikeTypes;

    public BikeTypeCollection() {
        this.bikeTypes = new ArrayList<>();
    }

    public BikeTypeCollection(List<BikeType> bikeTypes) {
        this.bikeTypes = bikeTypes;
    }

    public List<BikeType> getBikeTypes() {
        return bikeTypes;
    }

}
