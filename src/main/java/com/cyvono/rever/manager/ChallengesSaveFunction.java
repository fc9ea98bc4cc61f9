/*
 * Wraps ChallengesManager.saveChallenges as an RxJava Function for a map step. The stored
 * challenges and points are replaced, the same list is passed downstream, and any exception thrown
 * goes to the stream's error path.
 */
package com.cyvono.rever.manager;

import com.cyvono.rever.data.model.Challenge;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class ChallengesSaveFunction implements Function<ArrayList<Challenge>, ArrayList<Challenge>> {
    public final ChallengesManager manager;

    public ChallengesSaveFunction(ChallengesManager manager) {
        this.manager = manager;
    }

    @Override
    public final ArrayList<Challenge> apply(ArrayList<Challenge> challenges) throws Exception {
        return manager.saveChallenges(challenges);
    }
}
