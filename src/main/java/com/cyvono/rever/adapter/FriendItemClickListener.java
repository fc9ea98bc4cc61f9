/*
 * The four final references keep the row binding, adapter, friend and holder reachable for as long
 * as the listener stays attached to its view. A row rebound with a different friend needs a new
 * listener, or clicks will still carry the old friend.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.FriendNew;
import com.cyvono.rever.databinding.ItemFriendAdminBinding;

/**
 * Forwards clicks to FriendRecyclerAdapter.onInviteClick. It passes the row binding, adapter,
 * friend and holder, all captured at creation.
 */
public final class FriendItemClickListener implements View.OnClickListener {
    public final ItemFriendAdminBinding binding;
    public final FriendRecyclerAdapter adapter;
    public final FriendNew friend;
    public final FriendRecyclerAdapter.ViewHolder viewHolder;
    /**
     * The binding is the generated ItemFriendAdminBinding for the row, taken separately from the
     * holder so the target gets both.
     */
    public FriendItemClickListener(final ItemFriendAdminBinding binding, final FriendRecyclerAdapter adapter, final FriendNew friend, final FriendRecyclerAdapter.ViewHolder viewHolder) {
        this.binding = binding;
        this.adapter = adapter;
        this.friend = friend;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(final View view) {
        FriendRecyclerAdapter.onInviteClick(binding, adapter, friend, viewHolder, view);
    }
}
