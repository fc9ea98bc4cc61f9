/*
 * A stateless RxJava mapping function that casts its input to List and returns the result of
 * BikeEditPresenter.sortOfflineModels.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Function;

import java.util.List;

public final class BikeModelsSortMapper implements Function {
    @Override
    public final Object apply(Object bikeModels) {
        return BikeEditPresenter.sortOfflineModels((List) bikeModels);
    }
}
