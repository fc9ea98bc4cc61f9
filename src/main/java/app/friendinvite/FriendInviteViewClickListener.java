/*
 * Click listener forwarding the clicked view and the captured activity to onViewClick; it keeps no
 * state beyond the activity reference.
 */
package app.friendinvite;

import android.view.View;

import com.cyvono.rever.ui.friends.invite.FriendInviteActivity;

public final class FriendInviteViewClickListener implements View.OnClickListener { public final FriendInviteActivity activity; public FriendInviteViewClickListener(FriendInviteActivity activity) { this.activity = activity; } @Override public final void onClick(View view) { FriendInviteActivity.onViewClick(activity, view); } }
