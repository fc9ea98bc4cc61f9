/*
 * Routes popup menu clicks to a static CommunityProfileFragment handler; its boolean is returned
 * to PopupMenu, where true marks the click as handled.
 */
package com.cyvono.rever.ui.community.community_profile;

import android.view.MenuItem;

import android.widget.PopupMenu;

public final class ProfileMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final CommunityProfileFragment fragment;

    public ProfileMenuItemClickListener(CommunityProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return CommunityProfileFragment.onMenuItemClicked(fragment, item);
    }
}
