package com.cyvono.rever.ui.discover;

import io.reactivex.functions.Consumer;

/**
 * Cast to Throwable; a non-error value makes accept throw before onCommentCountError.
 */
public final class DiscoverDetailsCommentCountErrorConsumer implements Consumer {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsCommentCountErrorConsumer(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object throwable) {
        DiscoverDetailsFragment.onCommentCountError(fragment, (Throwable) throwable);
    }
}
