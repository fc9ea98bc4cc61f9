/*
 * Kotlin Function1 that casts its argument to FeedUser and passes it, with the stored holder, to
 * FeedRVAdapter.FriendViewHolder.onFeedUserClicked.
 */
package com.cyvono.rever.adapter;

import com.cyvono.rever.data.model.FeedUser;

import kotlin.jvm.functions.Function1;

public final class FeedFriendInvokeFunction implements Function1 {
    public final FeedRVAdapter.FriendViewHolder holder;

    @Override
    public final Object invoke(final Object user) {
        return FeedRVAdapter.FriendViewHolder.onFeedUserClicked(this.holder, (FeedUser) user);
    }

    public FeedFriendInvokeFunction(FeedRVAdapter.FriendViewHolder friendViewHolder) {
        this.holder = friendViewHolder;
    }
}
