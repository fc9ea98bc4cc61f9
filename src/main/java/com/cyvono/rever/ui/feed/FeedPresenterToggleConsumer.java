/*
 * Consumer that casts each value to Boolean and passes it with the captured presenter to
 * FeedPresenter.onToggle; a null value passes through as null.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Consumer;

public final class FeedPresenterToggleConsumer implements Consumer {

    public final FeedPresenter presenter;

    public FeedPresenterToggleConsumer(FeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        FeedPresenter.onToggle(presenter, (Boolean) value);
    }
}
