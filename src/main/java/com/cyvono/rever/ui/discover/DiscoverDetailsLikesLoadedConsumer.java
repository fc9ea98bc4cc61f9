package com.cyvono.rever.ui.discover;

import com.cyvono.rever.data.model.Likes;

import io.reactivex.functions.Consumer;

/**
 * accept casts to Likes, so the stream feeding it must emit Likes values.
 */
public final class DiscoverDetailsLikesLoadedConsumer implements Consumer {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsLikesLoadedConsumer(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object likes) {
        DiscoverDetailsFragment.onLikesLoaded(fragment, (Likes) likes);
    }
}
