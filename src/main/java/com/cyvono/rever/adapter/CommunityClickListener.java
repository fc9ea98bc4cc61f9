/*
 * Click handler that sends each click to CommunityRVAdapter.onCommunityClicked, along with the
 * adapter and Community it was built with.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.Community;

public final class CommunityClickListener implements View.OnClickListener {
    public final CommunityRVAdapter adapter;
    public final Community community;

    @Override
    public final void onClick(final View view) {
        // The clicked view is passed last, after the stored adapter and community.
        CommunityRVAdapter.onCommunityClicked(this.adapter, this.community, view);
    }

    public CommunityClickListener(CommunityRVAdapter communityRVAdapter, Community community) {
        this.adapter = communityRVAdapter;
        this.community = community;
    }
}
