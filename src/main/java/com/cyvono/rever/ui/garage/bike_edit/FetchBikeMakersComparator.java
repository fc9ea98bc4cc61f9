/*
 * A Comparator that hands each pair of elements, with the held Function2, to
 * VehicleOnboardingViewModel.compareMakers, so the sort order is whatever that method returns.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class FetchBikeMakersComparator
        implements Comparator {
    public final Function2 sortFunction;

    public FetchBikeMakersComparator(Function2 function2) {
        this.sortFunction = function2;
    }

    @Override
    public final int compare(Object o, Object o2) {
        return VehicleOnboardingViewModel.compareMakers(this.sortFunction, o, o2);
    }
}
