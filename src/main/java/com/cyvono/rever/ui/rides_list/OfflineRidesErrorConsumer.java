package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Consumer;

public final class PresenterErrorHandler implements Consumer {
    public final RidesPresenter presenter;

    public PresenterErrorHandler(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void accept(Object error) {
        RidesPresenter.onOfflineRidesError(this.presenter, (Throwable) error);
    }
}
