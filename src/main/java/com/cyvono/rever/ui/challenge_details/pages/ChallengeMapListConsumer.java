/*
 * RxJava Consumer for the success path: it casts each emitted object to a raw List and hands it,
 * with the stored activity, to onChallengePointsLoaded.
 */
package com.cyvono.rever.ui.challenge_details.pages;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ChallengeMapListConsumer implements Consumer {
    public final ChallengeMapActivity activity;

    public ChallengeMapListConsumer(ChallengeMapActivity challengeMapActivity) {
        this.activity = challengeMapActivity;
    }

    @Override
    public final void accept(Object points) {
        ChallengeMapActivity.onChallengePointsLoaded(this.activity, (List) points);
    }
}
