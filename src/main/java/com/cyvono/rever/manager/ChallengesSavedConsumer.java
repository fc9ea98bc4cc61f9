/*
 * RxJava success callback that hands the saved list to ChallengesManager.onChallengesSaved, which
 * marks challenges loaded, clears the fetching flag and emits true.
 */
package com.cyvono.rever.manager;

import com.cyvono.rever.data.model.Challenge;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class ChallengesSavedConsumer implements Consumer<ArrayList<Challenge>> {
    public final ChallengesManager manager;

    public ChallengesSavedConsumer(ChallengesManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(ArrayList<Challenge> challenges) throws Exception {
        manager.onChallengesSaved(challenges);
    }
}
