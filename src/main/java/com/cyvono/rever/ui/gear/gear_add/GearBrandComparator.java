/*
 * Comparator that casts both arguments to GearBrandModel and leaves the ordering to
 * AddGearActivity.compareGearBrands; other element types fail the cast.
 */
package com.cyvono.rever.ui.gear.gear_add;

import com.cyvono.rever.data.model.GearBrandModel;

import java.util.Comparator;

public final class GearBrandComparator implements Comparator {
    @Override
    public final int compare(Object brand1, Object brand2) {
        return AddGearActivity.compareGearBrands((GearBrandModel) brand1, (GearBrandModel) brand2);
    }
}
