/*
 * RxJava Action that holds one FeedPresenter and takes no input. Each run calls the static
 * FeedPresenter.onRidesLoadFinished with that presenter.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Action;

public final class FeedPresenterRidesLoadFinishedAction implements Action {
    public final FeedPresenter presenter;

    public FeedPresenterRidesLoadFinishedAction(FeedPresenter feedPresenter) {
        this.presenter = feedPresenter;
    }

    @Override
    public void run() {
        FeedPresenter.onRidesLoadFinished(this.presenter);
    }
}
