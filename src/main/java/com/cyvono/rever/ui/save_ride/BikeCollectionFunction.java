/*
 * RxJava map step that casts each value to BikeCollection and returns what
 * SaveRidePresenter.collectBikeTypes makes of it.
 */
package com.cyvono.rever.ui.save_ride;

public final class BikeCollectionFunction implements io.reactivex.functions.Function {
    @Override
    public final Object apply(Object value) {
        return SaveRidePresenter.collectBikeTypes((com.cyvono.rever.data.model.BikeCollection) value);
    }
}
