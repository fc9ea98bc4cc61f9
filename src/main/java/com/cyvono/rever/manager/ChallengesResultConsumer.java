/*
 * RxJava Consumer that casts each item to ArrayList and passes it, with the captured manager, to
 * ChallengesManager.onChallengesLoaded; an item that is not a list throws ClassCastException.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class ChallengesResultConsumer implements Consumer {
    public final ChallengesManager manager;

    public ChallengesResultConsumer(ChallengesManager challengesManager) {
        this.manager = challengesManager;
    }

    @Override
    public final void accept(Object challenges) {
        ChallengesManager.onChallengesLoaded(this.manager, (ArrayList) challenges);
    }
}
