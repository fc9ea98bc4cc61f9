/*
 * Action that calls the static FeedPresenter.onFinished with the presenter captured at
 * construction each time it runs.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Action;

public final class FeedPresenterDoneAction implements Action {

    public final FeedPresenter presenter;

    public FeedPresenterDoneAction(FeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        FeedPresenter.onFinished(presenter);
    }
}
