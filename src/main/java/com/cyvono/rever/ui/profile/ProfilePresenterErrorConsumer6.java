package com.cyvono.rever.ui.profile;

import io.reactivex.functions.Consumer;

/**
 * The item is cast to Throwable and routed to handleListError on the held presenter.
 */
public final class ProfilePresenterErrorConsumer6 implements Consumer {
    public final ProfilePresenter presenter;

    public ProfilePresenterErrorConsumer6(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object t) {
        ProfilePresenter.handleListError(presenter, (Throwable) t);
    }
}
