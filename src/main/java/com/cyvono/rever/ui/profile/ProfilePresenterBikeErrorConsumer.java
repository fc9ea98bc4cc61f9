package com.cyvono.rever.ui.profile;

import io.reactivex.functions.Consumer;

/**
 * The item is cast to Throwable and routed to handleBikeError on the held presenter.
 */
public final class ProfilePresenterBikeErrorConsumer implements Consumer {
    public final ProfilePresenter presenter;

    public ProfilePresenterBikeErrorConsumer(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object error) {
        ProfilePresenter.handleBikeError(presenter, (Throwable) error);
    }
}
