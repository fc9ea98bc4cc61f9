/*
 * RxJava Action that calls the static RidesPresenter.onOfflineRidesRequestComplete with the
 * presenter captured at construction, and keeps no other state.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Action;

public final class OfflineRidesRequestCompleteAction implements Action {
    public final RidesPresenter presenter;

    public OfflineRidesRequestCompleteAction(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void run() {
        RidesPresenter.onOfflineRidesRequestComplete(this.presenter);
    }
}
