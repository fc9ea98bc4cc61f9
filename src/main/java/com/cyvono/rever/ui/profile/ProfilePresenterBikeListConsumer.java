package com.cyvono.rever.ui.profile;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Cast to List like ProfilePresenterListConsumer, but routed to handleBikes instead.
 */
public final class ProfilePresenterBikeListConsumer implements Consumer {
    public final ProfilePresenter presenter;

    public ProfilePresenterBikeListConsumer(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object bikes) {
        ProfilePresenter.handleBikes(presenter, (List) bikes);
    }
}
