/*
 * Contract the challenges presenter calls on its screen to show the three challenge lists, toggle
 * the loading state, and report a join or a message.
 */
package com.cyvono.rever.ui.challenges;

import com.cyvono.rever.data.model.Challenge;

import java.util.List;

public interface ChallengesMvpView {
    void showNewChallenges(List<Challenge> challenges);
    void showMyChallenges(List<Challenge> challenges);
    void showFeaturedChallenges(List<Challenge> challenges);
    void showLoading();
    void hideLoading();
    void showJoinCongrats(String name);
    void showMessage(String message);
}
