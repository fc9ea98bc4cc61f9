/*
 * Consumer that receives a Disposable, casts it, and passes it with the presenter captured at
 * construction to the static RidesPresenter.onDeleteReactionDelayed.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class DeleteReactionSubscribeConsumer implements Consumer {
    public final RidesPresenter presenter;

    public DeleteReactionSubscribeConsumer(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void accept(Object disposable) {
        RidesPresenter.onDeleteReactionDelayed(this.presenter, (Disposable) disposable);
    }
}
