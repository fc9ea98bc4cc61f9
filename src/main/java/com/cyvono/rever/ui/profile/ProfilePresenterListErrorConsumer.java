package com.cyvono.rever.ui.profile;

import io.reactivex.functions.Consumer;

/**
 * The item is cast to Throwable and routed to handleStoredBikesError on the held presenter.
 */
public final class ProfilePresenterListErrorConsumer implements Consumer {
    public final ProfilePresenter presenter;

    public ProfilePresenterListErrorConsumer(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object error) {
        ProfilePresenter.handleStoredBikesError(presenter, (Throwable) error);
    }
}
