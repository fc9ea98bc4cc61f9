/*
 * Error consumer that casts its argument to Throwable and forwards it with the captured presenter
 * to RidesPresenter.onShareRideImagesError.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Consumer;

public final class ShareImagesErrorConsumer implements Consumer {
    public final RidesPresenter presenter;

    public ShareImagesErrorConsumer(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void accept(Object error) {
        RidesPresenter.onShareRideImagesError(this.presenter, (Throwable) error);
    }
}
