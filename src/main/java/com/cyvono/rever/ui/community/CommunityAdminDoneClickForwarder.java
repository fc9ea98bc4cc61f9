/*
 * Routes each click to CommunityAdminFragment.onDoneClick, passing the fragment captured at
 * construction and the clicked view.
 */
package com.cyvono.rever.ui.community;

import android.view.View;

public final class CommunityAdminDoneClickForwarder implements View.OnClickListener {
    /**
     * This is a final strong reference, so the listener stays bound to one fragment.
     */
    public final CommunityAdminFragment fragment;

    public CommunityAdminDoneClickForwarder(CommunityAdminFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CommunityAdminFragment.onDoneClick(fragment, view);
    }
}
