/*
 * Click handler that sends each click to MyCommunityRVAdapter.handleCommunityClick, along with its
 * MyCommunityRVAdapter and Community.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.Community;

public final class MyCommunityClickListener implements View.OnClickListener {
    public final MyCommunityRVAdapter adapter;
    public final Community community;

    @Override
    public final void onClick(final View view) {
        MyCommunityRVAdapter.handleCommunityClick(this.adapter, this.community, view);
    }

    public MyCommunityClickListener(MyCommunityRVAdapter myCommunityRVAdapter, Community community) {
        this.adapter = myCommunityRVAdapter;
        this.community = community;
    }
}
