/*
 * Click listener for selecting a challenge. It keeps the adapter and challenge fixed at
 * construction and passes them, with the clicked view, to ChallengesRVAdapter.onChallengeSelect.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.Challenge;

public final class ChallengeSelectClickListener implements View.OnClickListener {
    public final ChallengesRVAdapter challengesRVAdapter;
    public final Challenge challenge;

    public ChallengeSelectClickListener(ChallengesRVAdapter challengesRVAdapter, Challenge challenge) {
        this.challengesRVAdapter = challengesRVAdapter;
        this.challenge = challenge;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Takes the same arguments as the plain challenge click but goes to the select handler.
        ChallengesRVAdapter.onChallengeSelect(this.challengesRVAdapter, this.challenge, view);
    }
}
