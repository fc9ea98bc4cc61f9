/*
 * Wraps a list of GearBrandModel objects; the getter returns the same list given to the
 * constructor.
 */
package com.cyvono.rever.data.model;

import java.util.ArrayList;

public class GearBrandsCollection {
    private ArrayList<GearBrandModel> gearBrandModels;

    public GearBrandsCollection(ArrayList<GearBrandModel> gearBrandModel) {
        this.gearBrandModels = gearBrandModel;
    }

    public ArrayList<GearBrandModel> getGearBrandModels() {
        return gearBrandModels;
    }
}
