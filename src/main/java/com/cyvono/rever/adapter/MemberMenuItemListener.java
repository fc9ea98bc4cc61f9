/*
 * Popup menu listener that sends each selected MenuItem to
 * CommunityMembersAdapter.onMenuItemClick, along with the adapter, position and CommunityMember it
 * holds.
 */
package com.cyvono.rever.adapter;

import android.view.MenuItem;

import android.widget.PopupMenu;

import com.cyvono.rever.data.model.CommunityMember;

public final class MemberMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final CommunityMembersAdapter adapter;
    /**
     * Set once when the listener is built; it is not updated if the member list changes while the
     * menu is open.
     */
    public final int position;
    public final CommunityMember member;

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        return CommunityMembersAdapter.onMenuItemClick(this.adapter, this.position, this.member, menuItem);
    }

    public MemberMenuItemListener(CommunityMembersAdapter communityMembersAdapter, int position, CommunityMember communityMember) {
        this.adapter = communityMembersAdapter;
        this.position = position;
        this.member = communityMember;
    }
}
