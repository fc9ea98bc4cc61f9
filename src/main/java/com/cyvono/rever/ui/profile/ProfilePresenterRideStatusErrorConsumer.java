package com.cyvono.rever.ui.profile;

import io.reactivex.functions.Consumer;

/**
 * The item is cast to Throwable and routed to handleRideStatusError on the held presenter.
 */
public final class ProfilePresenterRideStatusErrorConsumer implements Consumer {
    public final ProfilePresenter presenter;

    public ProfilePresenterRideStatusErrorConsumer(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object error) {
        ProfilePresenter.handleRideStatusError(presenter, (Throwable) error);
    }
}
