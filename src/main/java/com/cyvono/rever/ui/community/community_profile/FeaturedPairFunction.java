package com.cyvono.rever.ui.community.community_profile;

import com.cyvono.rever.data.model.FeedRideCollection;

import io.reactivex.functions.Function;

/**
 * Rx mapper that turns a FeedRideCollection into the presenter's featured (total, rides) pair.
 */
public final class FeaturedPairFunction implements Function {
    public final CommunityProfilePresenter presenter;

    public FeaturedPairFunction(CommunityProfilePresenter communityProfilePresenter) {
        this.presenter = communityProfilePresenter;
    }

    /**
     * The cast fails unless the upstream emits FeedRideCollection.
     */
    @Override
    public final Object apply(Object rides) {
        return CommunityProfilePresenter.featuredPair(this.presenter, (FeedRideCollection) rides);
    }
}
