/*
 * Action that calls the static FeedPresenter.onDone with the presenter captured at construction
 * each time it runs.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Action;

public final class FeedPresenterHideProgressAction implements Action {

    public final FeedPresenter presenter;

    public FeedPresenterHideProgressAction(FeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        FeedPresenter.onDone(presenter);
    }
}
