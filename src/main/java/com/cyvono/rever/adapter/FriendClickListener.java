/*
 * Click listener that passes the friend captured at creation, with the adapter and clicked view,
 * to the static FriendsRVAdapter.onFriendClick.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.Friend;

public final class FriendClickListener implements View.OnClickListener {
    public final FriendsRVAdapter adapter;
    public final Friend friend;
    public FriendClickListener(final FriendsRVAdapter adapter, final Friend friend) {
        this.adapter = adapter;
        this.friend = friend;
    }

    @Override
    public final void onClick(final View view) {
        FriendsRVAdapter.onFriendClick(adapter, friend, view);
    }
}
