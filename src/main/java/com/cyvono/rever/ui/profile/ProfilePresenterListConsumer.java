package com.cyvono.rever.ui.profile;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Raw Consumer: each emission is cast to List and handed to handleStoredBikes.
 */
public final class ProfilePresenterListConsumer implements Consumer {
    public final ProfilePresenter presenter;

    public ProfilePresenterListConsumer(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object bikes) {
        ProfilePresenter.handleStoredBikes(presenter, (List) bikes);
    }
}
