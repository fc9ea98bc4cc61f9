/*
 * RxJava Action that, when run, calls ChallengeDetailsPresenter.hideLeadersProgress with the
 * presenter it was built with; it receives no value or error.
 */
package com.cyvono.rever.ui.challenge_details;

import io.reactivex.functions.Action;

public final class LoadingDoneAction implements Action {
    public final ChallengeDetailsPresenter presenter;

    public LoadingDoneAction(ChallengeDetailsPresenter challengeDetailsPresenter) {
        this.presenter = challengeDetailsPresenter;
    }

    @Override
    public final void run() {
        ChallengeDetailsPresenter.hideLeadersProgress(presenter);
    }
}
