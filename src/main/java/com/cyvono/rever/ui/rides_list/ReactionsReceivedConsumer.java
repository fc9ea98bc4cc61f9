/*
 * Consumer that casts each received value to a raw ArrayList and forwards it, with the captured
 * presenter, to RidesPresenter.onReactionsReceived.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class ReactionsReceivedConsumer implements Consumer {
    public final RidesPresenter presenter;

    public ReactionsReceivedConsumer(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void accept(Object reactions) {
        RidesPresenter.onReactionsReceived(this.presenter, (ArrayList) reactions);
    }
}
