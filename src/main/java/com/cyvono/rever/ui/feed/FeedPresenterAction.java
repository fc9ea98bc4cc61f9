/*
 * Action that calls the static FeedPresenter.onComplete with the presenter captured at
 * construction each time it runs.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Action;

public final class FeedPresenterAction implements Action {

    public final FeedPresenter presenter;

    public FeedPresenterAction(FeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        FeedPresenter.onComplete(presenter);
    }
}
