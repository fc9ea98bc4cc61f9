/*
 * Forwards a click to RecommendCommunityRvAdapterPagin.invokeCommunityClick with the adapter and
 * the Community captured at construction, followed by the clicked view.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.Community;

public final class RecommendCommunityClickListener implements View.OnClickListener {
    public final RecommendCommunityRvAdapterPagin adapter;
    /**
     * Held by reference, so the same Community object reaches the handler even if the adapter's
     * list is replaced later.
     */
    public final Community community;
    public RecommendCommunityClickListener(RecommendCommunityRvAdapterPagin adapter, Community community) {
        this.adapter = adapter;
        this.community = community;
    }
    @Override
    public final void onClick(View v) {
        RecommendCommunityRvAdapterPagin.invokeCommunityClick(adapter, community, v);
    }
}
