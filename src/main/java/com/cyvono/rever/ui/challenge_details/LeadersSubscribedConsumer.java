/*
 * RxJava consumer that casts each received object to a Disposable and passes it, with the
 * presenter stored at construction, to ChallengeDetailsPresenter.onLeadersSubscribed; any other
 * type throws ClassCastException.
 */
package com.cyvono.rever.ui.challenge_details;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LeadersSubscribedConsumer implements Consumer {
    public final ChallengeDetailsPresenter presenter;

    public LeadersSubscribedConsumer(ChallengeDetailsPresenter challengeDetailsPresenter) {
        this.presenter = challengeDetailsPresenter;
    }

    @Override
    public final void accept(Object disposable) {
        ChallengeDetailsPresenter.onLeadersSubscribed(presenter, (Disposable) disposable);
    }
}
