package com.cyvono.rever.ui.garage.bike_edit;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * Wraps a Kotlin Function2 so Java sorting APIs can use it through the Comparator interface.
 */
public final class FetchBikeMakersOfflineComparator implements Comparator {
    public final Function2 comparison;

    public FetchBikeMakersOfflineComparator(Function2 function2) {
        this.comparison = function2;
    }

    @Override
    public final int compare(Object maker1, Object maker2) {
        return VehicleOnboardingViewModel.compareOfflineMakers(this.comparison, maker1, maker2);
    }
}
