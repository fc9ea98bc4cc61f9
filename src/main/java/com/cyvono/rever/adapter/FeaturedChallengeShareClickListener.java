/*
 * Click handler that sends each click to FeaturedChallengesRVAdapter.onDetailsClick, along with
 * the adapter and Challenge it holds.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.Challenge;

public final class FeaturedChallengeShareClickListener implements View.OnClickListener {
    public final FeaturedChallengesRVAdapter adapter;
    public final Challenge challenge;

    @Override
    public final void onClick(final View view) {
        FeaturedChallengesRVAdapter.onDetailsClick(this.adapter, this.challenge, view);
    }

    public FeaturedChallengeShareClickListener(FeaturedChallengesRVAdapter featuredChallengesRVAdapter, Challenge challenge) {
        this.adapter = featuredChallengesRVAdapter;
        this.challenge = challenge;
    }
}
