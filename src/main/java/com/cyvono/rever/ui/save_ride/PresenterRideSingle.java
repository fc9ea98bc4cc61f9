/*
 * Source for an RxJava Single: on each subscription it passes the captured presenter, Ride and
 * AccountManager, together with the new emitter, to SaveRidePresenter.emitRideSingle.
 */
package com.cyvono.rever.ui.save_ride;

public final class PresenterRideSingle implements io.reactivex.SingleOnSubscribe {
    public final SaveRidePresenter presenter;
    public final com.cyvono.rever.data.model.Ride ride;
    public final com.cyvono.rever.manager.AccountManager saveAccountManager;

    public PresenterRideSingle(SaveRidePresenter presenter, com.cyvono.rever.data.model.Ride ride, com.cyvono.rever.manager.AccountManager saveAccountManager) {
        this.presenter = presenter;
        this.ride = ride;
        this.saveAccountManager = saveAccountManager;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter singleEmitter) {
        SaveRidePresenter.emitRideSingle(presenter, ride, saveAccountManager, singleEmitter);
    }
}
