/*
 * RxJava consumer that casts the received object to a Disposable and forwards it, together with
 * the presenter held since construction, to ChallengeDetailsPresenter.showLeaveProgress.
 */
package com.cyvono.rever.ui.challenge_details;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LeaveProgressConsumer implements Consumer {
    public final ChallengeDetailsPresenter presenter;

    public LeaveProgressConsumer(ChallengeDetailsPresenter challengeDetailsPresenter) {
        this.presenter = challengeDetailsPresenter;
    }

    @Override
    public final void accept(Object disposable) {
        ChallengeDetailsPresenter.showLeaveProgress(presenter, (Disposable) disposable);
    }
}
