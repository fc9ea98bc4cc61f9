/*
 * Routes each click to CommunityAdminFragment.onShareClick, passing the fragment captured at
 * construction and the clicked view.
 */
package com.cyvono.rever.ui.community;

import android.view.View;

public final class CommunityAdminShareClickForwarder implements View.OnClickListener {
    /**
     * This is a final strong reference, so the listener stays bound to one fragment.
     */
    public final CommunityAdminFragment fragment;

    public CommunityAdminShareClickForwarder(CommunityAdminFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CommunityAdminFragment.onShareClick(fragment, view);
    }
}
