/*
 * Holds an ArrayList of models passed in at construction and hands back the same reference, which
 * may be null.
 */
package com.cyvono.rever.data.model;

import java.util.ArrayList;

public class BikeModelCollection {
    private ArrayList<BikeModel> bikeModels;

    public BikeModelCollection(ArrayList<BikeModel> bikeModels) {
        this.bikeModels = bikeModels;
    }
    
    public ArrayList<BikeModel> getBikeModels() {
        return bikeModels;
    }
}
