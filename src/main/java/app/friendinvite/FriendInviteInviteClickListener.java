/*
 * Click listener forwarding the clicked view and the captured activity to onInviteClick; it keeps
 * no state beyond the activity reference.
 */
package app.friendinvite;

import android.view.View;

import com.cyvono.rever.ui.friends.invite.FriendInviteActivity;

public final class FriendInviteInviteClickListener implements View.OnClickListener { public final FriendInviteActivity activity; public FriendInviteInviteClickListener(FriendInviteActivity activity) { this.activity = activity; } @Override public final void onClick(View view) { FriendInviteActivity.onInviteClick(activity, view); } }
