/*
 * Casts each emitted value to Throwable and passes it with the captured presenter to
 * FeedPresenter.onUploadError; other types throw ClassCastException.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Consumer;

public final class FeedPresenterUploadErrorConsumer implements Consumer {

    public final FeedPresenter presenter;

    public FeedPresenterUploadErrorConsumer(FeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        FeedPresenter.onUploadError(presenter, (Throwable) value);
    }
}
