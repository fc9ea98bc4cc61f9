/*
 * Click handler that sends each click to FeaturedChallengesAdapter.dispatchChallengeClick, along
 * with the adapter and featured item it holds.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.FeaturedContent;

public final class FeaturedChallengeClickListener implements View.OnClickListener {
    public final FeaturedChallengesAdapter adapter;
    public final FeaturedContent.FeaturedItem item;

    @Override
    public final void onClick(final View view) {
        FeaturedChallengesAdapter.dispatchChallengeClick(this.adapter, this.item, view);
    }

    public FeaturedChallengeClickListener(FeaturedChallengesAdapter featuredChallengesAdapter, FeaturedContent.FeaturedItem featuredItem) {
        this.adapter = featuredChallengesAdapter;
        this.item = featuredItem;
    }
}
