/*
 * Consumer that casts each received value to a raw ArrayList and passes it, with the captured
 * presenter, to RidesPresenter.onSendReactionReceived.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class SendReactionListConsumer implements Consumer {
    public final RidesPresenter presenter;

    public SendReactionListConsumer(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void accept(Object reactions) {
        RidesPresenter.onSendReactionReceived(this.presenter, (ArrayList) reactions);
    }
}
