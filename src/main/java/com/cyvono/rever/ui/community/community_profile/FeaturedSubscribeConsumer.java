package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Subscribe hook for the featured-rides request. It marks the presenter as loading.
 */
public final class FeaturedSubscribeConsumer implements Consumer {
    public final CommunityProfilePresenter presenter;

    public FeaturedSubscribeConsumer(CommunityProfilePresenter communityProfilePresenter) {
        this.presenter = communityProfilePresenter;
    }

    /**
     * The emitted object must be the Disposable from doOnSubscribe, or the cast fails.
     */
    @Override
    public final void accept(Object disposable) {
        CommunityProfilePresenter.featuredSubscribe(this.presenter, (Disposable) disposable);
    }
}
