/*
 * RxJava error consumer that casts the received object to Throwable and passes it, along with the
 * presenter it holds, to ChallengeDetailsPresenter.hideLeadersProgressOnError.
 */
package com.cyvono.rever.ui.challenge_details;

import io.reactivex.functions.Consumer;

public final class LeadersProgressErrorConsumer implements Consumer {
    public final ChallengeDetailsPresenter presenter;

    public LeadersProgressErrorConsumer(ChallengeDetailsPresenter challengeDetailsPresenter) {
        this.presenter = challengeDetailsPresenter;
    }

    @Override
    public final void accept(Object error) {
        ChallengeDetailsPresenter.hideLeadersProgressOnError(presenter, (Throwable) error);
    }
}
