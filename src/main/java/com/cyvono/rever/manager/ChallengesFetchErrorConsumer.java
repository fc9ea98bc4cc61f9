package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

/**
 * Error callback for the challenge fetch; runs on the main thread and forwards to onFetchError.
 */
public final class ChallengesManager$$ExternalSyntheticLambda0 implements Consumer<Throwable> {
    public final ChallengesManager manager;

    public ChallengesManager$$ExternalSyntheticLambda0(ChallengesManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Throwable error) throws Exception {
        manager.onFetchError(error);
    }
}
