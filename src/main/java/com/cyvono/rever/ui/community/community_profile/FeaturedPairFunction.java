package com.cyvono.rever.ui.community.community_profile;

import com.cyvono.rever.data.model.RemoteRide2Collection;

import io.reactivex.functions.Function;

/**
 * Rx mapper that turns a RemoteRide2Collection into the presenter's featured (total, rides) pair.
 */
public final class FeaturedPairFunction implements Function {
    public final CommunityProfilePresenter presenter;

    public FeaturedPairFunction(CommunityProfilePresenter communityProfilePresenter) {
        this.presenter = communityProfilePresenter;
    }

    /**
     * The cast fails unless the upstream emits RemoteRide2Collection.
     */
    @Override
    public final Object apply(Object rides) {
        return CommunityProfilePresenter.featuredPair(this.presenter, (RemoteRide2Collection) rides);
    }
}
