/*
 * Routes each click to CommunityAdminListFragment.onBackClicked, passing the list fragment
 * captured at construction and the clicked view.
 */
package com.cyvono.rever.ui.community;

import android.view.View;

public final class CommunityAdminListClickForwarder implements View.OnClickListener {
    /**
     * This is a final strong reference, so the listener stays bound to one fragment.
     */
    public final CommunityAdminListFragment fragment;

    public CommunityAdminListClickForwarder(CommunityAdminListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CommunityAdminListFragment.onBackClicked(fragment, view);
    }
}
