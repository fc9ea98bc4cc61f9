/*
 * Click handler that passes only its FeedRVAdapter.CommunityViewHolder and the clicked view to the
 * static CommunityViewHolder.onCommunityClick.
 */
package com.cyvono.rever.adapter;

import android.view.View;

public final class FeedCommunityClickListener implements View.OnClickListener {
    public final FeedRVAdapter.CommunityViewHolder holder;
    public FeedCommunityClickListener(FeedRVAdapter.CommunityViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public final void onClick(View v) {
        FeedRVAdapter.CommunityViewHolder.onCommunityClick(holder, v);
    }
}
