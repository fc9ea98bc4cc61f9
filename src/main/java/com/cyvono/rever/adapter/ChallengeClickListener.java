/*
 * Click listener bound to one challenge. Each click hands the adapter, that challenge and the
 * clicked view to ChallengesRVAdapter's static onChallengeClick.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.Challenge;

public final class ChallengeClickListener implements View.OnClickListener {
    public final ChallengesRVAdapter challengesRVAdapter;
    public final Challenge challenge;

    public ChallengeClickListener(ChallengesRVAdapter challengesRVAdapter, Challenge challenge) {
        this.challengesRVAdapter = challengesRVAdapter;
        this.challenge = challenge;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The handler is static, so the adapter instance goes in as an explicit first argument.
        ChallengesRVAdapter.onChallengeClick(this.challengesRVAdapter, this.challenge, view);
    }
}
