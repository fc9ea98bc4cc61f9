package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Action;

/**
 * Each run calls onDone on the presenter captured at construction.
 */
public final class FeedPresenterCompleteAction2 implements Action {

    public final FeedPresenter presenter;

    public FeedPresenterCompleteAction2(FeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        FeedPresenter.onDone(presenter);
    }
}
