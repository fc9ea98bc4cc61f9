/*
 * Routes each click to CommunityDetailFragment.onBannerLabelClick, passing the fragment captured
 * at construction and the clicked view.
 */
package com.cyvono.rever.ui.community;

import android.view.View;

public final class CommunityDetailBannerLabelClickForwarder implements View.OnClickListener {
    /**
     * This is a final strong reference, so the listener stays bound to one fragment.
     */
    public final CommunityDetailFragment fragment;

    public CommunityDetailBannerLabelClickForwarder(CommunityDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CommunityDetailFragment.onBannerLabelClick(fragment, view);
    }
}
