/*
 * Comparator for BikeType values that takes its ordering wholly from
 * SaveRidePresenter.compareBikeTypes; an argument of another type fails the cast with
 * ClassCastException.
 */
package com.cyvono.rever.ui.save_ride;

public final class PresenterBikeTypeComparator implements java.util.Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return SaveRidePresenter.compareBikeTypes(
            (com.cyvono.rever.data.model.BikeType) left,
            (com.cyvono.rever.data.model.BikeType) right);
    }
}
