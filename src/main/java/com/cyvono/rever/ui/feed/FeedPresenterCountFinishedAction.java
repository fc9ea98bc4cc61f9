/*
 * RxJava Action that holds one FeedPresenter and takes no input. Each run calls the static
 * FeedPresenter.onCollectionCountFinished with that presenter.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Action;

public final class FeedPresenterCountFinishedAction implements Action {
    public final FeedPresenter presenter;

    public FeedPresenterCountFinishedAction(FeedPresenter feedPresenter) {
        this.presenter = feedPresenter;
    }

    @Override
    public void run() {
        FeedPresenter.onCollectionCountFinished(this.presenter);
    }
}
