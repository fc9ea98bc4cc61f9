/*
 * Supplies tab setup to a TabLayoutMediator by handing each tab and its position to
 * CommunitiesActivity.configureTab together with the bound activity.
 */
package com.cyvono.rever.ui.community;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class CommunitiesTabConfigForwarder implements TabLayoutMediator.TabConfigurationStrategy {
    public final CommunitiesActivity activity;

    public CommunitiesTabConfigForwarder(CommunitiesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        CommunitiesActivity.configureTab(activity, tab, position);
    }
}
