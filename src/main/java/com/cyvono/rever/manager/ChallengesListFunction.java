/*
 * Stateless RxJava mapping step that casts each item to ArrayList and returns
 * ChallengesManager.mapChallenges of it.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class ChallengesListFunction implements Function {
    public ChallengesListFunction() {
    }

    @Override
    public final Object apply(Object challenges) {
        return ChallengesManager.mapChallenges((ArrayList) challenges);
    }
}
