/*
 * Forwards a click to ProfileFriendsRVAdapter.invokeFriendClick with the adapter and the FriendNew
 * captured at construction, plus the clicked view; no index is kept.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.FriendNew;

public final class ProfileFriendClickListener implements View.OnClickListener {
    public final ProfileFriendsRVAdapter adapter;
    public final FriendNew friend;
    public ProfileFriendClickListener(ProfileFriendsRVAdapter adapter, FriendNew friend) {
        this.adapter = adapter;
        this.friend = friend;
    }
    @Override
    public final void onClick(View v) {
        ProfileFriendsRVAdapter.invokeFriendClick(adapter, friend, v);
    }
}
