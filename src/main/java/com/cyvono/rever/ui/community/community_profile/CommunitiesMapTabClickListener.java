/*
 * Turns a click on the map tab view into a call to CommunitiesFragment.onMapTabClick, passing the
 * captured fragment and the clicked view.
 */
package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

public final class CommunitiesMapTabClickListener implements View.OnClickListener {
    public final CommunitiesFragment fragment;

    public CommunitiesMapTabClickListener(CommunitiesFragment communitiesFragment) {
        this.fragment = communitiesFragment;
    }

    @Override
    public final void onClick(View view) {
        CommunitiesFragment.onMapTabClick(this.fragment, view);
    }
}
