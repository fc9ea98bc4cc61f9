package com.cyvono.rever.ui.profile;

import io.reactivex.functions.Consumer;

/**
 * The item is cast to Throwable and routed to handleRidesError, not the general handleError.
 */
public final class ProfilePresenterRidesErrorConsumer implements Consumer {
    public final ProfilePresenter presenter;

    public ProfilePresenterRidesErrorConsumer(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object error) {
        ProfilePresenter.handleRidesError(presenter, (Throwable) error);
    }
}
