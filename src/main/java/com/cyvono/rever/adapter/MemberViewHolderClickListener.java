/*
 * Click handler that passes the stored member view holder and the clicked view to
 * CommunityMembersAdapter.showOptionsMenu.
 */
package com.cyvono.rever.adapter;

import android.view.View;

public final class MemberViewHolderClickListener implements View.OnClickListener {
    public final CommunityMembersAdapter.MemberViewHolder holder;

    @Override
    public final void onClick(final View view) {
        CommunityMembersAdapter.showOptionsMenu(this.holder, view);
    }

    public MemberViewHolderClickListener(CommunityMembersAdapter.MemberViewHolder memberViewHolder) {
        this.holder = memberViewHolder;
    }
}
