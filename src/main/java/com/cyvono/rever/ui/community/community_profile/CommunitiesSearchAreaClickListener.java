/*
 * Turns a click on the search-area view into a call to CommunitiesFragment.onSearchAreaClick,
 * passing the captured fragment and the clicked view.
 */
package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

public final class CommunitiesSearchAreaClickListener implements View.OnClickListener {
    public final CommunitiesFragment fragment;

    public CommunitiesSearchAreaClickListener(CommunitiesFragment communitiesFragment) {
        this.fragment = communitiesFragment;
    }

    @Override
    public final void onClick(View view) {
        CommunitiesFragment.onSearchAreaClick(this.fragment, view);
    }
}
