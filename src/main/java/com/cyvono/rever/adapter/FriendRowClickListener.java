/*
 * Click listener for one friend row. It hands the adapter, the Friend fixed at construction and
 * the clicked view to FriendsRVAdapter.onFriendClick.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.Friend;

public final class FriendRowClickListener implements View.OnClickListener {
    public final FriendsRVAdapter friendsRVAdapter;
    public final Friend friend;

    public FriendRowClickListener(FriendsRVAdapter friendsRVAdapter, Friend friend) {
        this.friendsRVAdapter = friendsRVAdapter;
        this.friend = friend;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FriendsRVAdapter.onFriendClick(this.friendsRVAdapter, this.friend, view);
    }
}
