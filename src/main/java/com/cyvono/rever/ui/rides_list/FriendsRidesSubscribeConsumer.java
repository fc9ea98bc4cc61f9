/*
 * Consumer that casts a received Disposable and passes it, together with the captured presenter,
 * to the static RidesPresenter.onFriendsRidesDelayed.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class FriendsRidesSubscribeConsumer implements Consumer {
    public final RidesPresenter presenter;

    public FriendsRidesSubscribeConsumer(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void accept(Object disposable) {
        RidesPresenter.onFriendsRidesDelayed(this.presenter, (Disposable) disposable);
    }
}
