package com.cyvono.rever.ui.discover;

import com.cyvono.rever.data.model.Likes;

import io.reactivex.functions.Consumer;

/**
 * accept casts to Likes, so only Likes values may reach onLikeSuccess.
 */
public final class DiscoverDetailsLikeSuccessConsumer implements Consumer {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsLikeSuccessConsumer(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object likes) {
        DiscoverDetailsFragment.onLikeSuccess(fragment, (Likes) likes);
    }
}
