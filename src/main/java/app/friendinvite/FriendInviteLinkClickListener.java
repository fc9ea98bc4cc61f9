/*
 * Click listener forwarding the clicked view and the captured activity to onLinkClick; it keeps no
 * state beyond the activity reference.
 */
package app.friendinvite;

import android.view.View;

import com.cyvono.rever.ui.friends.invite.FriendInviteActivity;

public final class FriendInviteLinkClickListener implements View.OnClickListener { public final FriendInviteActivity activity; public FriendInviteLinkClickListener(FriendInviteActivity activity) { this.activity = activity; } @Override public final void onClick(View view) { FriendInviteActivity.onLinkClick(activity, view); } }
