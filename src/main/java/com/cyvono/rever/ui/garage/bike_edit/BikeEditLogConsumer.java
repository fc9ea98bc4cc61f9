/*
 * A stateless RxJava error consumer that casts each received value to Throwable and hands it to
 * BikeEditPresenter.logError.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

public final class BikeEditLogConsumer implements Consumer {
    @Override
    public final void accept(Object throwable) {
        BikeEditPresenter.logError((Throwable) throwable);
    }
}
