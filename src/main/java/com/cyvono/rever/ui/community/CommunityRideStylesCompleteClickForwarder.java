/*
 * Routes each click to CommunityRideStylesFragment.onCompleteClick, passing the fragment captured
 * at construction and the clicked view unchanged.
 */
package com.cyvono.rever.ui.community;

import android.view.View;

public final class CommunityRideStylesCompleteClickForwarder implements View.OnClickListener {
    /**
     * This is a final strong reference, so the listener stays bound to one ride-styles fragment.
     */
    public final CommunityRideStylesFragment fragment;

    public CommunityRideStylesCompleteClickForwarder(CommunityRideStylesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CommunityRideStylesFragment.onCompleteClick(fragment, view);
    }
}
