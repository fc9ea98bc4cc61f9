/*
 * Consumer that casts a received Disposable and passes it, together with the captured presenter,
 * to the static RidesPresenter.onFriendsRequestSubscribed.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class FriendsRequestSubscribeConsumer implements Consumer {
    public final RidesPresenter presenter;

    public FriendsRequestSubscribeConsumer(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void accept(Object disposable) {
        RidesPresenter.onFriendsRequestSubscribed(this.presenter, (Disposable) disposable);
    }
}
