/*
 * Callbacks ChallengeDetailsPresenter uses to drive the details screen: progress and loading
 * indicators, challenge and leaderboard display, messages, the result code and closing.
 */
package com.cyvono.rever.ui.challenge_details;

import com.cyvono.rever.data.model.Challenge;
import com.cyvono.rever.data.model.Leader;

import java.util.List;

public interface ChallengeDetailsMvpView {

    void finishActivity();

    int getChallengeType();

    void hideProgressDialog();

    void setActivityResultOk();

    void setChallengeType(int challengeType);

    void showLoading();

    void hideLoading();

    void setLeaders(String challengeTypeMeasure, List<Leader> leaders);

    void showChallenge(Challenge challenge);

    void showJoinCongrats(String challengeName);

    void showMessage(String message);

    /**
     * Every presenter call shown here passes null.
     */
    void showProgressDialog(String message);
}
