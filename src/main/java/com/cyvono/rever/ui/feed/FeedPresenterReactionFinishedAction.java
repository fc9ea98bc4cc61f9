/*
 * RxJava Action that holds one FeedPresenter and takes no input. Each run calls the static
 * FeedPresenter.onReactionFinished with that presenter.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Action;

public final class FeedPresenterReactionFinishedAction implements Action {
    public final FeedPresenter presenter;

    public FeedPresenterReactionFinishedAction(FeedPresenter feedPresenter) {
        this.presenter = feedPresenter;
    }

    @Override
    public void run() {
        FeedPresenter.onReactionFinished(this.presenter);
    }
}
