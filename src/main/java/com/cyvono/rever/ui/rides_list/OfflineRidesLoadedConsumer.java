package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class PresenterListConsumer implements Consumer {
    public final RidesPresenter presenter;

    public PresenterListConsumer(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void accept(Object rides) {
        RidesPresenter.onOfflineRidesLoaded(this.presenter, (List) rides);
    }
}
