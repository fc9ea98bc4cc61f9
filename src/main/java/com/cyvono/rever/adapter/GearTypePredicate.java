/*
 * Raw Predicate that casts each element to GearTypeModel and tests it with
 * ConnectedGearTypesRVAdapter.isAdminOnly, so any other element type throws ClassCastException.
 */
package com.cyvono.rever.adapter;

import com.cyvono.rever.data.model.GearTypeModel;

import java.util.function.Predicate;

public final class GearTypePredicate implements Predicate {
    @Override
    public final boolean test(final Object gearType) {
        return ConnectedGearTypesRVAdapter.isAdminOnly((GearTypeModel)gearType);
    }
}
