/*
 * Stream filter step that keeps a Bike only when MainPresenter.matchesRideBike accepts it for the
 * ride captured at construction.
 */
package com.cyvono.rever.ui.main;

import com.cyvono.rever.data.model.Bike;
import com.cyvono.rever.data.model.RideModel;

import io.reactivex.functions.Predicate;

public final class RideBikeMatchPredicate implements Predicate {
    public final RideModel rideModel;

    public RideBikeMatchPredicate(RideModel rideModel) {
        this.rideModel = rideModel;
    }

    @Override
    public final boolean test(Object bike) {
        // The outcome depends entirely on matchesRideBike; this class adds no matching rule of its
        // own.
        return MainPresenter.matchesRideBike(this.rideModel, (Bike) bike);
    }
}
