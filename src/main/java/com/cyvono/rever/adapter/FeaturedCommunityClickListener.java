/*
 * Click handler that sends each click to FeaturedCommunitiesAdapter.onCommunityTileClick, along
 * with the adapter and featured item it holds.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.FeaturedContent;

public final class FeaturedCommunityClickListener implements View.OnClickListener {
    public final FeaturedCommunitiesAdapter adapter;
    public final FeaturedContent.FeaturedItem item;

    @Override
    public final void onClick(final View view) {
        FeaturedCommunitiesAdapter.onCommunityTileClick(this.adapter, this.item, view);
    }

    public FeaturedCommunityClickListener(FeaturedCommunitiesAdapter featuredCommunitiesAdapter, FeaturedContent.FeaturedItem featuredItem) {
        this.adapter = featuredCommunitiesAdapter;
        this.item = featuredItem;
    }
}
