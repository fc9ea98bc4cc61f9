package com.cyvono.rever.ui.profile;

import io.reactivex.functions.Consumer;

/**
 * The item is cast to Throwable and routed to handleFriendsError on the held presenter.
 */
public final class ProfilePresenterFriendsErrorConsumer implements Consumer {
    public final ProfilePresenter presenter;

    public ProfilePresenterFriendsErrorConsumer(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object error) {
        ProfilePresenter.handleFriendsError(presenter, (Throwable) error);
    }
}
