/*
 * Tests whether a fixed Bike matches a given BikeType by delegating to
 * BikesSpinnerAdapter.matchesBikeType.
 */
package com.cyvono.rever.adapter;

import com.cyvono.rever.data.model.Bike;
import com.cyvono.rever.data.model.BikeType;

import java.util.function.Predicate;

public final class BikeFilterPredicate implements Predicate {
    public final Bike bike;

    @Override
    public final boolean test(final Object bikeType) {
        return BikesSpinnerAdapter.matchesBikeType(this.bike, (BikeType) bikeType);
    }

    public BikeFilterPredicate(Bike bike) {
        this.bike = bike;
    }
}
