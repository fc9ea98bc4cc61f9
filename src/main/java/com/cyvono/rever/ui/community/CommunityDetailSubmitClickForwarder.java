/*
 * Routes each click to CommunityDetailFragment.onSubmitClick, passing the fragment captured at
 * construction and the clicked view.
 */
package com.cyvono.rever.ui.community;

import android.view.View;

public final class CommunityDetailSubmitClickForwarder implements View.OnClickListener {
    /**
     * This is a final strong reference, so the listener stays bound to one fragment.
     */
    public final CommunityDetailFragment fragment;

    public CommunityDetailSubmitClickForwarder(CommunityDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CommunityDetailFragment.onSubmitClick(fragment, view);
    }
}
