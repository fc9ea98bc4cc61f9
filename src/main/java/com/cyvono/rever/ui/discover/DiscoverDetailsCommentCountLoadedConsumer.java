package com.cyvono.rever.ui.discover;

import com.cyvono.rever.data.model.CommentsCollection;

import io.reactivex.functions.Consumer;

/**
 * accept casts to CommentsCollection; any other emitted type throws before onCommentCountLoaded
 * runs.
 */
public final class DiscoverDetailsCommentCountLoadedConsumer implements Consumer {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsCommentCountLoadedConsumer(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object comments) {
        DiscoverDetailsFragment.onCommentCountLoaded(fragment, (CommentsCollection) comments);
    }
}
