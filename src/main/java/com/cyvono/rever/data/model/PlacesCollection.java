/*
 * Holds a server response with places in data and related resources in included. Either getter
 * returns null unless its field was filled.
 */
package com.cyvono.rever.data.model;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("unused")
public class PlacesCollection implements Serializable {

    ArrayList<PlaceData> data;
    ArrayList<PlaceData> included;

    public PlacesCollection() { }

    public ArrayList<PlaceData> getIncluded() {
        return included;
    }

    public ArrayList<PlaceData> getPlaces() {
        return data;
    }
}
