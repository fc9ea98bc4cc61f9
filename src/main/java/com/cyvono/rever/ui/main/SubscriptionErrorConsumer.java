/*
 * Error sink for subscription streams that passes each Throwable to
 * MainPresenter.onSubscriptionError for the held presenter.
 */
package com.cyvono.rever.ui.main;

import io.reactivex.functions.Consumer;

public final class SubscriptionErrorConsumer implements Consumer {
    public final MainPresenter presenter;

    public SubscriptionErrorConsumer(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final void accept(Object obj) {
        MainPresenter.onSubscriptionError(this.presenter, (Throwable) obj);
    }
}
