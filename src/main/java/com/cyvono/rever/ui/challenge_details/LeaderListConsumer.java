/*
 * RxJava consumer that casts each received item to LeaderList and hands it, with the presenter
 * captured at construction, to ChallengeDetailsPresenter.publishLeaders; an item of any other type
 * throws ClassCastException.
 */
package com.cyvono.rever.ui.challenge_details;

import com.cyvono.rever.data.model.LeaderList;

import io.reactivex.functions.Consumer;

public final class LeaderListConsumer implements Consumer {
    public final ChallengeDetailsPresenter presenter;

    public LeaderListConsumer(ChallengeDetailsPresenter challengeDetailsPresenter) {
        this.presenter = challengeDetailsPresenter;
    }

    @Override
    public final void accept(Object leaders) {
        ChallengeDetailsPresenter.publishLeaders(presenter, (LeaderList) leaders);
    }
}
