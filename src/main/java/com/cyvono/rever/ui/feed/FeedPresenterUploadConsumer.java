/*
 * Consumer that casts each value to UploadResult and passes it, with the presenter captured at
 * construction, to FeedPresenter.onUploadResult; other types throw ClassCastException.
 */
package com.cyvono.rever.ui.feed;

import com.cyvono.rever.data.model.UploadResult;

import io.reactivex.functions.Consumer;

public final class FeedPresenterUploadConsumer implements Consumer {

    public final FeedPresenter presenter;

    public FeedPresenterUploadConsumer(FeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        FeedPresenter.onUploadResult(presenter, (UploadResult) value);
    }
}
