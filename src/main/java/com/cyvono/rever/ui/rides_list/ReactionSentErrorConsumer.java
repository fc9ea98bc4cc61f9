/*
 * Error consumer that casts its argument to Throwable and forwards it with the captured presenter
 * to RidesPresenter.onReactionSentError.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Consumer;

public final class ReactionSentErrorConsumer implements Consumer {
    public final RidesPresenter presenter;

    public ReactionSentErrorConsumer(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void accept(Object error) {
        RidesPresenter.onReactionSentError(this.presenter, (Throwable) error);
    }
}
