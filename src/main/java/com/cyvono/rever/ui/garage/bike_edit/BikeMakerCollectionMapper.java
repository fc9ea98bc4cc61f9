/*
 * A stateless RxJava mapping function that casts its input to BikeMakerCollection and returns
 * whatever BikeEditPresenter.extractSortedOnlineMakers produces from it.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import com.cyvono.rever.data.model.BikeMakerCollection;

import io.reactivex.functions.Function;

public final class BikeMakerCollectionMapper implements Function {
    @Override
    public final Object apply(Object collection) {
        return BikeEditPresenter.extractSortedOnlineMakers((BikeMakerCollection) collection);
    }
}
