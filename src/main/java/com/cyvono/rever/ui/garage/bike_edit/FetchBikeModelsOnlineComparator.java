/*
 * A Comparator that passes its Function2 and both elements to
 * VehicleOnboardingViewModel.compareOnlineModels and returns that result unchanged as the
 * ordering.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class FetchBikeModelsOnlineComparator
        implements Comparator {
    public final Function2 sortFunction;

    public FetchBikeModelsOnlineComparator(Function2 function2) {
        this.sortFunction = function2;
    }

    @Override
    public final int compare(Object model1, Object model2) {
        return VehicleOnboardingViewModel.compareOnlineModels(this.sortFunction, model1, model2);
    }
}
