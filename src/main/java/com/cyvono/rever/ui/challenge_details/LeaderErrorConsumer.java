/*
 * RxJava error consumer that casts each received object to Throwable and passes it, with the
 * presenter stored at construction, to ChallengeDetailsPresenter.showLeadersError.
 */
package com.cyvono.rever.ui.challenge_details;

import io.reactivex.functions.Consumer;

public final class LeaderErrorConsumer implements Consumer {
    public final ChallengeDetailsPresenter presenter;

    public LeaderErrorConsumer(ChallengeDetailsPresenter challengeDetailsPresenter) {
        this.presenter = challengeDetailsPresenter;
    }

    @Override
    public final void accept(Object error) {
        ChallengeDetailsPresenter.showLeadersError(presenter, (Throwable) error);
    }
}
