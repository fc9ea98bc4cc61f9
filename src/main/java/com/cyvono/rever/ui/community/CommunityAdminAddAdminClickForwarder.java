/*
 * Routes each click to CommunityAdminFragment.onAddAdminChevronClick, passing the fragment
 * captured at construction and the clicked view.
 */
package com.cyvono.rever.ui.community;

import android.view.View;

public final class CommunityAdminAddAdminClickForwarder implements View.OnClickListener {
    /**
     * This is a final strong reference, so the listener stays bound to one fragment.
     */
    public final CommunityAdminFragment fragment;

    public CommunityAdminAddAdminClickForwarder(CommunityAdminFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CommunityAdminFragment.onAddAdminChevronClick(fragment, view);
    }
}
