package com.cyvono.rever.ui.community.community_profile;

import com.cyvono.rever.data.model.FeedRideCollection;

import io.reactivex.functions.Function;

public final class CommunityProfilePresenterFunction implements Function {
    public final CommunityProfilePresenter presenter;

    public CommunityProfilePresenterFunction(CommunityProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object value) {
        // The cast throws ClassCastException unless upstream emits FeedRideCollection. A null
        // still passes the cast into mapRideCollection.
        return CommunityProfilePresenter.mapRideCollection(presenter, (FeedRideCollection) value);
    }
}
