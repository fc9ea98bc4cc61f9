package com.cyvono.rever.manager;

import com.cyvono.rever.data.model.Challenge;

import io.reactivex.functions.Function;

import java.util.ArrayList;

/**
 * Map step of the challenge fetch; runs on an io thread, where saveChallenges may block on network
 * and database.
 */
public final class ChallengesManager$$ExternalSyntheticLambda2 implements Function<ArrayList<Challenge>, ArrayList<Challenge>> {
    public final ChallengesManager manager;

    public ChallengesManager$$ExternalSyntheticLambda2(ChallengesManager manager) {
        this.manager = manager;
    }

    @Override
    public final ArrayList<Challenge> apply(ArrayList<Challenge> challenges) throws Exception {
        return manager.saveChallenges(challenges);
    }
}
