/*
 * Forwards each error delivered to this RxJava Consumer to the static
 * CommunityProfilePresenter.onLoadError, along with the stored presenter.
 */
package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

public final class ProfileErrorConsumer implements Consumer {
    public final CommunityProfilePresenter presenter;

    public ProfileErrorConsumer(CommunityProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object arg) {
        // The cast throws ClassCastException if anything but a Throwable arrives.
        CommunityProfilePresenter.onLoadError(presenter, (Throwable) arg);
    }
}
