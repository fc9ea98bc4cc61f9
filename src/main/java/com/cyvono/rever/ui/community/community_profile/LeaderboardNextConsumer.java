package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Each emitted value is passed uncast, in arrival order, to getLeaderboardOnNext with the stored
 * callback.
 */
public final class LeaderboardNextConsumer implements Consumer {
    public final Function1 callback;

    public LeaderboardNextConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.getLeaderboardOnNext(callback, value);
    }
}
