/*
 * RxJava consumer that casts each emitted value to CommunityCollection and passes it to
 * ProfilePresenter.handleCommunityCollection with the presenter given at construction. A value of
 * another type fails the cast.
 */
package com.cyvono.rever.ui.profile;

import com.cyvono.rever.data.model.CommunityCollection;

import io.reactivex.functions.Consumer;

public final class ProfilePresenterCommunityConsumer implements Consumer {
    public final ProfilePresenter presenter;

    public ProfilePresenterCommunityConsumer(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        ProfilePresenter.handleCommunityCollection(this.presenter, (CommunityCollection) value);
    }
}
