/*
 * Consumer that casts each value to an Android Uri and passes it with the captured presenter to
 * FeedPresenter.onUri; other types throw ClassCastException.
 */
package com.cyvono.rever.ui.feed;

import android.net.Uri;

import io.reactivex.functions.Consumer;

public final class FeedPresenterUriConsumer implements Consumer {

    public final FeedPresenter presenter;

    public FeedPresenterUriConsumer(FeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        FeedPresenter.onUri(presenter, (Uri) value);
    }
}
