package com.cyvono.rever.ui.profile;

import io.reactivex.functions.Consumer;

/**
 * Raw Consumer: the item is cast to Throwable, so other types throw ClassCastException.
 */
public final class ProfilePresenterCommunityErrorConsumer implements Consumer {
    public final ProfilePresenter presenter;

    public ProfilePresenterCommunityErrorConsumer(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object error) {
        ProfilePresenter.handleError(presenter, (Throwable) error);
    }
}
