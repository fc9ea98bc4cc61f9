/*
 * Routes each click to StartCommunityFragment.onNextClick, passing the fragment captured at
 * construction and the clicked view.
 */
package com.cyvono.rever.ui.community;

import android.view.View;

public final class StartCommunityClickForwarder implements View.OnClickListener {
    /**
     * This is a final strong reference, so the listener stays bound to one fragment.
     */
    public final StartCommunityFragment fragment;

    public StartCommunityClickForwarder(StartCommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        StartCommunityFragment.onNextClick(fragment, view);
    }
}
