/*
 * Delivers each emitted FriendNewCollection to ProfilePresenter.handleFriends, pairing it with the
 * presenter given at construction.
 */
package com.cyvono.rever.ui.profile;

import com.cyvono.rever.data.model.FriendNewCollection;

import io.reactivex.functions.Consumer;

public final class ProfilePresenterFriendsConsumer implements Consumer {
    public final ProfilePresenter presenter;

    public ProfilePresenterFriendsConsumer(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object collection) {
        // The handler is static and takes the presenter explicitly, so this object only carries
        // that reference.
        ProfilePresenter.handleFriends(presenter, (FriendNewCollection) collection);
    }
}
