/*
 * Comparator used by showGearTypes; it casts both items to GearTypeModel and orders them by name
 * without regard to case, through compareGearTypes.
 */
package com.cyvono.rever.ui.gear.gear_add;

import com.cyvono.rever.data.model.GearTypeModel;

import java.util.Comparator;

public final class GearOnboardingTypeComparator implements Comparator {
    @Override
    public final int compare(Object type1, Object type2) {
        return GearOnboardingActivity.compareGearTypes((GearTypeModel) type1, (GearTypeModel) type2);
    }
}
