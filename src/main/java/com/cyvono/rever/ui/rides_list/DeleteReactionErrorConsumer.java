/*
 * Error consumer that casts its argument to Throwable and forwards it with the captured presenter
 * to RidesPresenter.onDeleteReactionReceivedError.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Consumer;

public final class DeleteReactionErrorConsumer implements Consumer {
    public final RidesPresenter presenter;

    public DeleteReactionErrorConsumer(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void accept(Object error) {
        RidesPresenter.onDeleteReactionReceivedError(this.presenter, (Throwable) error);
    }
}
