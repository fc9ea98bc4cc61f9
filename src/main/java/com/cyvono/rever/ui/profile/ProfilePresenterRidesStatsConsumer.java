/*
 * Forwards each emitted RidesStats value to ProfilePresenter.handleRidesStats for the presenter
 * this consumer was created with.
 */
package com.cyvono.rever.ui.profile;

import com.cyvono.rever.data.model.RidesStats;

import io.reactivex.functions.Consumer;

public final class ProfilePresenterRidesStatsConsumer implements Consumer {
    public final ProfilePresenter presenter;

    public ProfilePresenterRidesStatsConsumer(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object stats) {
        // The cast is unchecked, so a value of another type throws ClassCastException here.
        ProfilePresenter.handleRidesStats(presenter, (RidesStats) stats);
    }
}
