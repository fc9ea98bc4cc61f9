/*
 * A stateless RxJava mapping function that casts its input to BikeModelCollection and returns
 * whatever BikeEditPresenter.extractSortedOnlineModels produces from it.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import com.cyvono.rever.data.model.BikeModelCollection;

import io.reactivex.functions.Function;

public final class BikeModelCollectionMapper implements Function {
    @Override
    public final Object apply(Object collection) {
        return BikeEditPresenter.extractSortedOnlineModels((BikeModelCollection) collection);
    }
}
