/*
 * RxJava map step for one presenter: it casts each value to a raw List and replaces it with the
 * result of SaveRidePresenter.mapRideList.
 */
package com.cyvono.rever.ui.save_ride;

public final class PresenterListFunction implements io.reactivex.functions.Function {
    public final SaveRidePresenter presenter;

    public PresenterListFunction(SaveRidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object value) {
        return SaveRidePresenter.mapRideList(presenter, (java.util.List) value);
    }
}
