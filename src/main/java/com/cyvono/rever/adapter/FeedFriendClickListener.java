/*
 * Passes a click to FeedFriendsRecyclerAdapter.onFollowClicked together with the adapter and view
 * holder it was built with; no item or position is captured, only the holder.
 */
package com.cyvono.rever.adapter;

import android.view.View;

public final class FeedFriendClickListener implements View.OnClickListener {
    public final FeedFriendsRecyclerAdapter adapter;
    public final FeedFriendsRecyclerAdapter.ViewHolder vh;
    public FeedFriendClickListener(FeedFriendsRecyclerAdapter adapter, FeedFriendsRecyclerAdapter.ViewHolder vh) {
        this.adapter = adapter;
        this.vh = vh;
    }
    @Override
    public final void onClick(View v) {
        FeedFriendsRecyclerAdapter.onFollowClicked(adapter, vh, v);
    }
}
