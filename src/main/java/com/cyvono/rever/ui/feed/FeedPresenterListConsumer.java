/*
 * Consumer that casts each value to a raw List and passes it to FeedPresenter.onListLoaded along
 * with the presenter and the refresh flag fixed at construction.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class FeedPresenterListConsumer implements Consumer {

    public final FeedPresenter presenter;
    public final boolean refresh;

    public FeedPresenterListConsumer(FeedPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public final void accept(Object value) {
        FeedPresenter.onListLoaded(presenter, refresh, (List) value);
    }
}
