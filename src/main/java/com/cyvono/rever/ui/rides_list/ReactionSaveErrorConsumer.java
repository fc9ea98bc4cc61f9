/*
 * Error consumer that casts its argument to Throwable and hands it, with the captured presenter,
 * to RidesPresenter.onReactionSaved.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Consumer;

public final class ReactionSaveErrorConsumer implements Consumer {
    public final RidesPresenter presenter;

    public ReactionSaveErrorConsumer(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void accept(Object error) {
        RidesPresenter.onReactionSaved(this.presenter, (Throwable) error);
    }
}
