/*
 * RxJava error Consumer that casts each item to Throwable and passes it, with the captured
 * manager, to ChallengesManager.onChallengesError.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

public final class ChallengesErrorConsumer implements Consumer {
    public final ChallengesManager manager;

    public ChallengesErrorConsumer(ChallengesManager challengesManager) {
        this.manager = challengesManager;
    }

    @Override
    public final void accept(Object error) {
        // An item that is not a Throwable throws ClassCastException here.
        ChallengesManager.onChallengesError(this.manager, (Throwable) error);
    }
}
