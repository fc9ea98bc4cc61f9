/*
 * Consumer that casts each emitted value to FeedCollection and passes it, with the captured
 * presenter, to FeedPresenter.onCollection; other types throw ClassCastException.
 */
package com.cyvono.rever.ui.feed;

import com.cyvono.rever.data.model.FeedCollection;

import io.reactivex.functions.Consumer;

public final class FeedPresenterCollectionConsumer implements Consumer {

    public final FeedPresenter presenter;

    public FeedPresenterCollectionConsumer(FeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        FeedPresenter.onCollection(presenter, (FeedCollection) value);
    }
}
