/*
 * Sends each emitted User to ProfilePresenter.handleUser, passing the stored presenter first
 * because the handler is static.
 */
package com.cyvono.rever.ui.profile;

import com.cyvono.rever.data.model.User;

import io.reactivex.functions.Consumer;

public final class ProfilePresenterUserConsumer implements Consumer {
    public final ProfilePresenter presenter;

    public ProfilePresenterUserConsumer(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object user) {
        ProfilePresenter.handleUser(presenter, (User) user);
    }
}
