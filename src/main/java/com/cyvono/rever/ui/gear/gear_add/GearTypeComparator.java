/*
 * Comparator that casts both items to GearTypeModel and leaves the ordering to
 * AddGearActivity.compareGearTypes.
 */
package com.cyvono.rever.ui.gear.gear_add;

import com.cyvono.rever.data.model.GearTypeModel;

import java.util.Comparator;

public final class GearTypeComparator implements Comparator {
    @Override
    public final int compare(Object type1, Object type2) {
        return AddGearActivity.compareGearTypes((GearTypeModel) type1, (GearTypeModel) type2);
    }
}
