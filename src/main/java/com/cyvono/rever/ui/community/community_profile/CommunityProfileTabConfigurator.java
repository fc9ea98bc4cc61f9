/*
 * TabLayoutMediator calls this for each tab it creates, giving the tab and its zero-based
 * position; both go, with the held fragment, to CommunityProfileFragment.configureTab.
 */
package com.cyvono.rever.ui.community.community_profile;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class CommunityProfileTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        CommunityProfileFragment.configureTab(fragment, tab, i);
    }

    public final CommunityProfileFragment fragment;

    public CommunityProfileTabConfigurator(CommunityProfileFragment fragment) {
        this.fragment = fragment;
    }
}
