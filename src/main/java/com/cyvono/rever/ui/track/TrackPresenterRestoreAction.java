/*
 * RxJava Action that takes no value; each run calls TrackPresenter.onRideSubscriptionsRestored for
 * the presenter captured at construction.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Action;

public final class TrackPresenterRestoreAction implements Action {
    public final TrackPresenter presenter;

    public TrackPresenterRestoreAction(TrackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        TrackPresenter.onRideSubscriptionsRestored(this.presenter);
    }
}
