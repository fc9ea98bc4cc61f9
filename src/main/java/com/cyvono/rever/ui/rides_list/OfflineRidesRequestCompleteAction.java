package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Action;

public final class PresenterRefreshAction implements Action {
    public final RidesPresenter presenter;

    public PresenterRefreshAction(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void run() {
        RidesPresenter.onOfflineRidesRequestComplete(this.presenter);
    }
}
