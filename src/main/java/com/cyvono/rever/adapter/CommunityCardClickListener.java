package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.Community;

/**
 * Forwards clicks to CommunitySmallCardAdapter.selectClicked. Position and community are fixed when
 * built, not re-read at click time.
 */
public final class CommunityCardClickListener implements View.OnClickListener {
    public final CommunitySmallCardAdapter adapter;
    public final int position;
    public final Community community;
    public CommunityCardClickListener(final CommunitySmallCardAdapter adapter, final int position, final Community community) {
        this.adapter = adapter;
        this.position = position;
        this.community = community;
    }

    @Override
    public final void onClick(final View view) {
        CommunitySmallCardAdapter.selectClicked(adapter, position, community, view);
    }
}
