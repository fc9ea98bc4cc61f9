/*
 * Forwards a click to ProfileCommunitiesRVAdapter.invokeCommunityClick with the adapter and the
 * Community captured at construction, so the callback receives the community object rather than a
 * position.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.Community;

public final class ProfileCommunityClickListener implements View.OnClickListener {
    public final ProfileCommunitiesRVAdapter adapter;
    public final Community community;
    public ProfileCommunityClickListener(ProfileCommunitiesRVAdapter adapter, Community community) {
        this.adapter = adapter;
        this.community = community;
    }
    @Override
    public final void onClick(View v) {
        ProfileCommunitiesRVAdapter.invokeCommunityClick(adapter, community, v);
    }
}
