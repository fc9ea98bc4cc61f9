package com.cyvono.rever.ui.profile;

import io.reactivex.functions.Consumer;

/**
 * Raw Consumer: the item is cast to Throwable, so other types throw ClassCastException.
 */
public final class ProfilePresenterErrorConsumer1 implements Consumer {
    public final ProfilePresenter presenter;

    public ProfilePresenterErrorConsumer1(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object t) {
        ProfilePresenter.handleError(presenter, (Throwable) t);
    }
}
