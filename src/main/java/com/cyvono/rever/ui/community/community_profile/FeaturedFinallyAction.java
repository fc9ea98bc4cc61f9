package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Action;

/**
 * Finally action for the featured-rides request. It clears the presenter's loading flag on
 * completion, error or dispose.
 */
public final class FeaturedFinallyAction implements Action {
    public final CommunityProfilePresenter presenter;

    public FeaturedFinallyAction(CommunityProfilePresenter communityProfilePresenter) {
        this.presenter = communityProfilePresenter;
    }

    @Override
    public final void run() {
        CommunityProfilePresenter.featuredFinally(this.presenter);
    }
}
