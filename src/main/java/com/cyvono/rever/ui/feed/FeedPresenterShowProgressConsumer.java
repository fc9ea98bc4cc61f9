/*
 * Consumer that casts each value to an RxJava Disposable and passes it, with the presenter
 * captured at construction, to FeedPresenter.onSubscribe; other types throw ClassCastException.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class FeedPresenterShowProgressConsumer implements Consumer {

    public final FeedPresenter presenter;

    public FeedPresenterShowProgressConsumer(FeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        FeedPresenter.onSubscribe(presenter, (Disposable) value);
    }
}
