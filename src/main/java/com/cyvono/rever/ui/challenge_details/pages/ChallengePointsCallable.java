/*
 * Callable whose call() returns getPoints() of the challenge given at construction, so that lookup
 * waits until whoever holds it calls it.
 */
package com.cyvono.rever.ui.challenge_details.pages;

import com.cyvono.rever.data.model.Challenge;

import java.util.concurrent.Callable;

public final class ChallengePointsCallable implements Callable {
    public final Challenge challenge;

    public ChallengePointsCallable(Challenge challenge) {
        this.challenge = challenge;
    }

    @Override
    public final Object call() {
        return this.challenge.getPoints();
    }
}
