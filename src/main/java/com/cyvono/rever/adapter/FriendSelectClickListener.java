/*
 * Click handler that sends each click to SearchFriendsRVAdapter.FriendViewHolder.onFriendClicked,
 * along with the friend view holder and SearchFriend it holds.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.SearchFriend;

public final class FriendSelectClickListener implements View.OnClickListener {
    public final SearchFriendsRVAdapter.FriendViewHolder holder;
    public final SearchFriend friend;

    @Override
    public final void onClick(final View view) {
        SearchFriendsRVAdapter.FriendViewHolder.onFriendClicked(this.holder, this.friend, view);
    }

    public FriendSelectClickListener(SearchFriendsRVAdapter.FriendViewHolder friendViewHolder, SearchFriend searchFriend) {
        this.holder = friendViewHolder;
        this.friend = searchFriend;
    }
}
