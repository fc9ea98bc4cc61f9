/*
 * Click handler that sends each click to MyChallengesRVAdapter.handleChallengeClick, along with
 * its MyChallengesRVAdapter and Challenge.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.Challenge;

public final class MyChallengeClickListener implements View.OnClickListener {
    public final MyChallengesRVAdapter adapter;
    public final Challenge challenge;

    @Override
    public final void onClick(final View view) {
        MyChallengesRVAdapter.handleChallengeClick(this.adapter, this.challenge, view);
    }

    public MyChallengeClickListener(MyChallengesRVAdapter myChallengesRVAdapter, Challenge challenge) {
        this.adapter = myChallengesRVAdapter;
        this.challenge = challenge;
    }
}
