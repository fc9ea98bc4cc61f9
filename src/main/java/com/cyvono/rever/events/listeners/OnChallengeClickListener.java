/*
 * Callbacks for opening a challenge, or joining one by its title and item id.
 */
package com.cyvono.rever.events.listeners;

import com.cyvono.rever.data.model.Challenge;

public interface OnChallengeClickListener {
    void onChallengeClick(Challenge challenge);

    void joinChallenge(String title, long challengeItemId);
}
