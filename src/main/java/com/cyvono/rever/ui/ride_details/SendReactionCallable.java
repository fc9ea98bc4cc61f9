/*
 * Callable that captures a presenter and one reaction when built, and on call sends that reaction
 * through the presenter's static method, returning its result.
 */
package com.cyvono.rever.ui.ride_details;

import com.cyvono.rever.data.constants.Reactions;

import java.util.concurrent.Callable;

public final class SendReactionCallable implements Callable {
    public final RideDetailsPresenter presenter;
    /**
     * Fixed at construction, so sending a different reaction needs a new instance.
     */
    public final Reactions reactions;

    public SendReactionCallable(RideDetailsPresenter rideDetailsPresenter, Reactions reactions) {
        this.presenter = rideDetailsPresenter;
        this.reactions = reactions;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return RideDetailsPresenter.sendReaction(this.presenter, this.reactions);
    }
}
