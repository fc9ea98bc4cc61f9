/*
 * Consumer that casts a received Disposable and passes it, together with the captured presenter,
 * to the static RidesPresenter.onSendReactionDelayed.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class SendReactionSubscribeConsumer implements Consumer {
    public final RidesPresenter presenter;

    public SendReactionSubscribeConsumer(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void accept(Object disposable) {
        RidesPresenter.onSendReactionDelayed(this.presenter, (Disposable) disposable);
    }
}
