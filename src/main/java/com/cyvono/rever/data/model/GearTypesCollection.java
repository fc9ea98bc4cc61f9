/*
 * Holds a list of GearTypeModel objects. It keeps the list it is given and returns that same list
 * from getGearTypes, so changes made through either reference are shared.
 */
package com.cyvono.rever.data.model;

import java.util.ArrayList;

public class GearTypesCollection {

    private ArrayList<GearTypeModel> gearTypes;

    public GearTypesCollection(ArrayList<GearTypeModel> gearTypes) {
        this.gearTypes = gearTypes;
    }

    public ArrayList<GearTypeModel> getGearTypes() {
        return gearTypes;
    }

}
