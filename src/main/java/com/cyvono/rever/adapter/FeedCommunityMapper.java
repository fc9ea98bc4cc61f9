/*
 * Kotlin Function1 that casts each argument to Community and returns whatever
 * FeedRVAdapter.CommunityViewHolder.handleCommunity gives for the held holder and that community.
 */
package com.cyvono.rever.adapter;

import com.cyvono.rever.data.model.Community;

import kotlin.jvm.functions.Function1;

public final class FeedCommunityMapper implements Function1 {
    public final FeedRVAdapter.CommunityViewHolder holder;
    public FeedCommunityMapper(FeedRVAdapter.CommunityViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public final Object invoke(Object item) {
        // A non-Community argument fails here with ClassCastException before the static method
        // runs.
        return FeedRVAdapter.CommunityViewHolder.handleCommunity(holder, (Community) item);
    }
}
