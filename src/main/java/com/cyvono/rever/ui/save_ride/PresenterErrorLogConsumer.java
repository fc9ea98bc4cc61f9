/*
 * Stateless error consumer that passes each Throwable to SaveRidePresenter.logError without any
 * presenter instance.
 */
package com.cyvono.rever.ui.save_ride;

public final class PresenterErrorLogConsumer implements io.reactivex.functions.Consumer {
    @Override
    public final void accept(Object value) {
        SaveRidePresenter.logError((Throwable) value);
    }
}
