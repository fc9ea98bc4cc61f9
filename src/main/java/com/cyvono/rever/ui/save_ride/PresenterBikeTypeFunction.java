/*
 * RxJava map step bound to one presenter: it casts each value to BikeTypeCollection and returns
 * SaveRidePresenter.mapBikeTypes applied to that presenter and value.
 */
package com.cyvono.rever.ui.save_ride;

public final class PresenterBikeTypeFunction implements io.reactivex.functions.Function {
    public final SaveRidePresenter presenter;

    public PresenterBikeTypeFunction(SaveRidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object value) {
        return SaveRidePresenter.mapBikeTypes(presenter, (com.cyvono.rever.data.model.BikeTypeCollection) value);
    }
}
