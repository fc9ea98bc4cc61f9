/*
 * Click handler that sends each click to FriendViewHolder.onFriendActionClicked, along with the
 * friend view holder and SearchFriend it holds.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.SearchFriend;

public final class FriendActionClickListener implements View.OnClickListener {
    public final SearchFriendsRVAdapter.FriendViewHolder holder;
    public final SearchFriend friend;

    @Override
    public final void onClick(final View view) {
        SearchFriendsRVAdapter.FriendViewHolder.onFriendActionClicked(this.holder, this.friend, view);
    }

    public FriendActionClickListener(SearchFriendsRVAdapter.FriendViewHolder friendViewHolder, SearchFriend searchFriend) {
        this.holder = friendViewHolder;
        this.friend = searchFriend;
    }
}
