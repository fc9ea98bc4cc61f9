/*
 * Runnable whose run() calls onRefreshInviteLink with the activity captured at construction; the
 * same instance can be run more than once.
 */
package app.friendinvite;

import com.cyvono.rever.ui.friends.invite.FriendInviteActivity;

public final class FriendInviteRefreshRunnable implements Runnable { public final FriendInviteActivity activity; public FriendInviteRefreshRunnable(FriendInviteActivity activity) { this.activity = activity; } @Override public final void run() { FriendInviteActivity.onRefreshInviteLink(activity); } }
