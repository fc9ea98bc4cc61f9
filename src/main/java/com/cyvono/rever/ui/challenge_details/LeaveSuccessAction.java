/*
 * RxJava Action that takes no value and, when run, calls ChallengeDetailsPresenter.onLeaveSuccess
 * with the presenter stored at construction.
 */
package com.cyvono.rever.ui.challenge_details;

import io.reactivex.functions.Action;

public final class LeaveSuccessAction implements Action {
    public final ChallengeDetailsPresenter presenter;

    public LeaveSuccessAction(ChallengeDetailsPresenter challengeDetailsPresenter) {
        this.presenter = challengeDetailsPresenter;
    }

    @Override
    public final void run() {
        ChallengeDetailsPresenter.onLeaveSuccess(presenter);
    }
}
