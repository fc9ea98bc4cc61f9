/*
 * Casts each emitted value to Throwable and passes it with the captured presenter to
 * FeedPresenter.onSaveError; other types throw ClassCastException.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Consumer;

public final class FeedPresenterSaveErrorConsumer implements Consumer {

    public final FeedPresenter presenter;

    public FeedPresenterSaveErrorConsumer(FeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        FeedPresenter.onSaveError(presenter, (Throwable) value);
    }
}
