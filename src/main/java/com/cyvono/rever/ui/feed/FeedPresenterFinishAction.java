/*
 * Runs the static FeedPresenter.onFinish with the presenter captured at construction; it holds no
 * other state and needs no call order.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Action;

/**
 * Lambda implementation for onFinish action.
 */
public final class FeedPresenterFinishAction implements Action {

    public final FeedPresenter presenter;

    public FeedPresenterFinishAction(FeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        FeedPresenter.onFinish(presenter);
    }
}
