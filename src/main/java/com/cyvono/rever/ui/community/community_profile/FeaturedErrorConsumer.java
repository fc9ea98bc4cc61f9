package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

/**
 * Error consumer for the featured-rides request. The presenter then marks the featured list ended.
 */
public final class FeaturedErrorConsumer implements Consumer {
    public final CommunityProfilePresenter presenter;

    public FeaturedErrorConsumer(CommunityProfilePresenter communityProfilePresenter) {
        this.presenter = communityProfilePresenter;
    }

    @Override
    public final void accept(Object error) {
        CommunityProfilePresenter.featuredError(this.presenter, (Throwable) error);
    }
}
