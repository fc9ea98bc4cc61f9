/*
 * RxJava Consumer for the error path: it casts the received object to Throwable and passes it,
 * with the stored activity, to the static showFetchPointsError.
 */
package com.cyvono.rever.ui.challenge_details.pages;

import io.reactivex.functions.Consumer;

public final class ChallengeMapErrorConsumer implements Consumer {
    public final ChallengeMapActivity activity;

    public ChallengeMapErrorConsumer(ChallengeMapActivity challengeMapActivity) {
        this.activity = challengeMapActivity;
    }

    @Override
    public final void accept(Object error) {
        ChallengeMapActivity.showFetchPointsError(this.activity, (Throwable) error);
    }
}
