/*
 * Callable that returns Challenge.getAllJoinedChallenges(), so the lookup runs only when and where
 * the caller invokes it.
 */
package com.cyvono.rever.ui.track;

import com.cyvono.rever.data.model.Challenge;

import java.util.concurrent.Callable;

// Callable: public Object call()
public final class JoinedChallengesCallable implements Callable {
    @Override
    public final Object call() {
        return Challenge.getAllJoinedChallenges();
    }
}
