/*
 * Adapts an RxJava error callback to ChallengesManager: each Throwable it receives goes to
 * onFetchError, which clears the fetching flag and emits false.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

public final class ChallengesFetchErrorConsumer implements Consumer<Throwable> {
    public final ChallengesManager manager;

    public ChallengesFetchErrorConsumer(ChallengesManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Throwable error) throws Exception {
        manager.onFetchError(error);
    }
}
