package com.cyvono.rever.ui.community.community_profile;

import android.util.Pair;

import io.reactivex.functions.Consumer;

/**
 * Result consumer for the featured-rides request. The value must be the (total, rides) Pair built
 * by featuredPair.
 */
public final class FeaturedNextConsumer implements Consumer {
    public final CommunityProfilePresenter presenter;

    public FeaturedNextConsumer(CommunityProfilePresenter communityProfilePresenter) {
        this.presenter = communityProfilePresenter;
    }

    @Override
    public final void accept(Object pair) {
        CommunityProfilePresenter.featuredNext(this.presenter, (Pair) pair);
    }
}
