/*
 * Consumer that receives a Disposable, casts it, and forwards it with the presenter captured at
 * construction to the static RidesPresenter.onAllRidesDelayed.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class AllRidesDelayedConsumer implements Consumer {
    public final RidesPresenter presenter;

    public AllRidesDelayedConsumer(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void accept(Object disposable) {
        RidesPresenter.onAllRidesDelayed(this.presenter, (Disposable) disposable);
    }
}
