/*
 * Runnable whose run() calls onUpdateCodeFromScan with the activity captured at construction; it
 * takes no arguments and keeps no other state.
 */
package app.friendinvite;

import com.cyvono.rever.ui.friends.invite.FriendInviteActivity;

public final class FriendInviteUpdateRunnable implements Runnable { public final FriendInviteActivity activity; public FriendInviteUpdateRunnable(FriendInviteActivity activity) { this.activity = activity; } @Override public final void run() { FriendInviteActivity.onUpdateCodeFromScan(activity); } }
