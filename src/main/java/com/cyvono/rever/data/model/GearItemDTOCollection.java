/*
 * Wraps a list of GearItemDTO objects; getGearItemModels returns the same list the constructor
 * received.
 */
package com.cyvono.rever.data.model;

import java.util.ArrayList;

public class GearItemDTOCollection {
    private ArrayList<GearItemDTO> gearItemDTOS;

    public GearItemDTOCollection(ArrayList<GearItemDTO> gearItemDTOS) {
        this.gearItemDTOS = gearItemDTOS;
    }

    public ArrayList<GearItemDTO> getGearItemModels() {
        return gearItemDTOS;
    }
}
