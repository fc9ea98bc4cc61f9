/*
 * RxJava Consumer bound to one FeedPresenter. It casts each emitted value to List and forwards it
 * with the presenter to FeedPresenter.onNotUploadedRidesLoaded.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class FeedPresenterNotUploadedRidesConsumer implements Consumer {
    public final FeedPresenter presenter;

    public FeedPresenterNotUploadedRidesConsumer(FeedPresenter feedPresenter) {
        this.presenter = feedPresenter;
    }

    @Override
    public void accept(Object rides) {
        FeedPresenter.onNotUploadedRidesLoaded(this.presenter, (List) rides);
    }
}
