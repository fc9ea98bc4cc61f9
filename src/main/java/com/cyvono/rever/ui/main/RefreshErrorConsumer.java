/*
 * Error sink for refresh streams that passes each Throwable to MainPresenter.onRefreshError for
 * the held presenter.
 */
package com.cyvono.rever.ui.main;

import io.reactivex.functions.Consumer;

public final class RefreshErrorConsumer implements Consumer {
    public final MainPresenter presenter;

    public RefreshErrorConsumer(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final void accept(Object obj) {
        MainPresenter.onRefreshError(this.presenter, (Throwable) obj);
    }
}
