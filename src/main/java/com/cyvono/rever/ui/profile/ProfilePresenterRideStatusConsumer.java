/*
 * Passes each emitted RideStatus to ProfilePresenter.handleRideStatus, together with a presenter
 * and an Android Context that are both fixed at construction.
 */
package com.cyvono.rever.ui.profile;

import android.content.Context;

import com.cyvono.rever.data.model.RideStatus;

import io.reactivex.functions.Consumer;

public final class ProfilePresenterRideStatusConsumer implements Consumer {
    public final ProfilePresenter presenter;
    /**
     * Kept alongside the presenter because handleRideStatus also takes a Context argument.
     */
    public final Context context;

    public ProfilePresenterRideStatusConsumer(ProfilePresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public final void accept(Object status) {
        ProfilePresenter.handleRideStatus(presenter, context, (RideStatus) status);
    }
}
