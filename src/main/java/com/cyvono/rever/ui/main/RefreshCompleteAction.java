/*
 * Completion action that calls MainPresenter.onRefreshComplete for the held presenter when a
 * refresh stream ends.
 */
package com.cyvono.rever.ui.main;

import io.reactivex.functions.Action;

public final class RefreshCompleteAction implements Action {
    public final MainPresenter presenter;

    public RefreshCompleteAction(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final void run() {
        MainPresenter.onRefreshComplete(this.presenter);
    }
}
