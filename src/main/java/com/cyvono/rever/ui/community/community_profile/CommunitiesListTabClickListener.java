/*
 * Turns a click on the list tab view into a call to CommunitiesFragment.onListTabClick, passing
 * the captured fragment and the clicked view.
 */
package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

public final class CommunitiesListTabClickListener implements View.OnClickListener {
    public final CommunitiesFragment fragment;

    public CommunitiesListTabClickListener(CommunitiesFragment communitiesFragment) {
        this.fragment = communitiesFragment;
    }

    @Override
    public final void onClick(View view) {
        CommunitiesFragment.onListTabClick(this.fragment, view);
    }
}
