/*
 * Stateless raw Predicate that casts each item to GearTypeModel and returns
 * GearTypesRVAdapter.testGearType for it; items of other types throw ClassCastException.
 */
package com.cyvono.rever.adapter;

import com.cyvono.rever.data.model.GearTypeModel;

import java.util.function.Predicate;

public final class GearTypeFilterPredicate implements Predicate {
    @Override
    public final boolean test(Object item) {
        return GearTypesRVAdapter.testGearType((GearTypeModel) item);
    }
}
