/*
 * Passes each android.util.Pair delivered to this RxJava Consumer on to the static
 * CommunityProfilePresenter.onPairLoaded, with the presenter held since construction.
 */
package com.cyvono.rever.ui.community.community_profile;

import android.util.Pair;

import io.reactivex.functions.Consumer;

public final class ProfilePairConsumer implements Consumer {
    public final CommunityProfilePresenter presenter;

    public ProfilePairConsumer(CommunityProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object arg) {
        CommunityProfilePresenter.onPairLoaded(presenter, (Pair) arg);
    }
}
