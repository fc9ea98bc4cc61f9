/*
 * Runnable that, when run, calls ChallengeMapActivity's static animateDetailsIn with the activity
 * given at construction, so that step can be posted as a task.
 */
package com.cyvono.rever.ui.challenge_details.pages;

public final class ChallengeMapDetailsInRunnable implements Runnable {
    public final ChallengeMapActivity activity;

    public ChallengeMapDetailsInRunnable(ChallengeMapActivity challengeMapActivity) {
        this.activity = challengeMapActivity;
    }

    @Override
    public final void run() {
        ChallengeMapActivity.animateDetailsIn(this.activity);
    }
}
