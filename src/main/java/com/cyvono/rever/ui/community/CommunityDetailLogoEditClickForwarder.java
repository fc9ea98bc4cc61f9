/*
 * Routes each click to CommunityDetailFragment.onLogoEditClick, passing the fragment captured at
 * construction and the clicked view.
 */
package com.cyvono.rever.ui.community;

import android.view.View;

public final class CommunityDetailLogoEditClickForwarder implements View.OnClickListener {
    /**
     * This is a final strong reference, so the listener stays bound to one fragment.
     */
    public final CommunityDetailFragment fragment;

    public CommunityDetailLogoEditClickForwarder(CommunityDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CommunityDetailFragment.onLogoEditClick(fragment, view);
    }
}
