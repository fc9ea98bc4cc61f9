package com.cyvono.rever.ui.profile;

import io.reactivex.functions.Consumer;

/**
 * The item is cast to Throwable and routed to handleStatsError on the held presenter.
 */
public final class ProfilePresenterStatsErrorConsumer implements Consumer {
    public final ProfilePresenter presenter;

    public ProfilePresenterStatsErrorConsumer(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object error) {
        ProfilePresenter.handleStatsError(presenter, (Throwable) error);
    }
}
