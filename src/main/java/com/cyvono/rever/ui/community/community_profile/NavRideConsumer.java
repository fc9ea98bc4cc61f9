package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

/**
 * Error consumer for the featured-rides request. The presenter then marks the featured list ended.
 */
public final class NavRideConsumer implements Consumer {
    public final CommunityProfilePresenter presenter;

    public NavRideConsumer(CommunityProfilePresenter communityProfilePresenter) {
        this.presenter = communityProfilePresenter;
    }

    @Override
    public final void accept(Object error) {
        CommunityProfilePresenter.featuredError(this.presenter, (Throwable) error);
    }
}
