/*
 * Forwards a click to FeedRVAdapter.ChallengeViewHolder.onChallengeClick with the challenge view
 * holder and FeedChallenge captured at construction, plus the view; the listener holds no other
 * state.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.FeedChallenge;

public final class FeedChallengeClickListener implements View.OnClickListener {
    public final FeedRVAdapter.ChallengeViewHolder holder;
    public final FeedChallenge challenge;
    public FeedChallengeClickListener(FeedRVAdapter.ChallengeViewHolder holder, FeedChallenge challenge) {
        this.holder = holder;
        this.challenge = challenge;
    }
    @Override
    public final void onClick(View v) {
        FeedRVAdapter.ChallengeViewHolder.onChallengeClick(holder, challenge, v);
    }
}
