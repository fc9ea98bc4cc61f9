/*
 * Pairs a list of Elevation results with a flag telling whether the request that produced them
 * succeeded. Both values are stored as given.
 */
package com.cyvono.rever.data.model;

import java.util.ArrayList;

public class GoogleElevations {

    private ArrayList<Elevation> elevations;
    private boolean success;

    public GoogleElevations(ArrayList<Elevation> elevations, boolean success) {
        this.elevations = elevations;
        this.success = success;
    }

    public ArrayList<Elevation> getElevations() {
        return elevations;
    }

    public boolean isSuccess() {
        return success;
    }
}
