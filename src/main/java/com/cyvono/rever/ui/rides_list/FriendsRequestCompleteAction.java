/*
 * RxJava Action that calls the static RidesPresenter.onFriendsRequestDelayedComplete with the
 * presenter captured at construction, and holds no other state.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Action;

public final class FriendsRequestCompleteAction implements Action {
    public final RidesPresenter presenter;

    public FriendsRequestCompleteAction(RidesPresenter ridesPresenter) {
        this.presenter = ridesPresenter;
    }

    @Override
    public final void run() {
        RidesPresenter.onFriendsRequestDelayedComplete(this.presenter);
    }
}
