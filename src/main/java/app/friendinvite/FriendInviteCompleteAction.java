/*
 * Completion action that calls onInviteLinkLoadComplete with the activity captured at
 * construction; it receives no value of its own.
 */
package app.friendinvite;

import com.cyvono.rever.ui.friends.invite.FriendInviteActivity;

import io.reactivex.functions.Action;

public final class FriendInviteCompleteAction implements Action { public final FriendInviteActivity activity; public FriendInviteCompleteAction(FriendInviteActivity activity) { this.activity = activity; } @Override public final void run() { FriendInviteActivity.onInviteLinkLoadComplete(activity); } }
