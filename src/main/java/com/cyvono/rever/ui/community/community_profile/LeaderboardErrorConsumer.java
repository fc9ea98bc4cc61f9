package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Forwards the raw emitted value and the fixed callback to getLeaderboardOnError, with no cast or
 * check.
 */
public final class LeaderboardErrorConsumer implements Consumer {
    public final Function1 callback;

    public LeaderboardErrorConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.getLeaderboardOnError(callback, value);
    }
}
