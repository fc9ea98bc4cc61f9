/*
 * Error consumer that casts its argument to Throwable and forwards it with the stored presenter to
 * RidesPresenter.onLikeReceivedError.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Consumer;

public final class LikeErrorConsumer implements Consumer {
    public final RidesPresenter presenter;

    public LikeErrorConsumer(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void accept(Object error) {
        RidesPresenter.onLikeReceivedError(this.presenter, (Throwable) error);
    }
}
