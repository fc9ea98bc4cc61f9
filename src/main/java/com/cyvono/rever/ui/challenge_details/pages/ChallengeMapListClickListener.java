/*
 * Click listener that forwards each click, with the clicked view and the activity it was built
 * with, to ChallengeMapActivity's static onListClick method.
 */
package com.cyvono.rever.ui.challenge_details.pages;

import android.view.View;

public final class ChallengeMapListClickListener implements View.OnClickListener {
    public final ChallengeMapActivity activity;

    public ChallengeMapListClickListener(ChallengeMapActivity challengeMapActivity) {
        this.activity = challengeMapActivity;
    }

    @Override
    public final void onClick(View view) {
        ChallengeMapActivity.onListClick(this.activity, view);
    }
}
