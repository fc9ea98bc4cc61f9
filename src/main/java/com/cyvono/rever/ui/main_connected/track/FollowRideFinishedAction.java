/*
 * Lets RxJava run a step as a parameterless Action by passing the presenter captured at
 * construction to a static presenter method.
 */
package com.cyvono.rever.ui.main_connected.track;

import io.reactivex.functions.Action;

public final class FollowRideFinishedAction implements Action {
    public final ConnectedTrackPresenter presenter;

    public FollowRideFinishedAction(ConnectedTrackPresenter connectedTrackPresenter) {
        this.presenter = connectedTrackPresenter;
    }

    @Override
    public final void run() {
        ConnectedTrackPresenter.runFollowRideFinished(this.presenter);
    }
}
