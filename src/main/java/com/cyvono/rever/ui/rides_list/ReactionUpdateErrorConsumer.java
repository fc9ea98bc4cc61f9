/*
 * Error consumer that casts its argument to Throwable and forwards it with the captured presenter
 * to RidesPresenter.onReactionUpdated.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Consumer;

public final class ReactionUpdateErrorConsumer implements Consumer {
    public final RidesPresenter presenter;

    public ReactionUpdateErrorConsumer(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void accept(Object error) {
        RidesPresenter.onReactionUpdated(this.presenter, (Throwable) error);
    }
}
