/*
 * Runnable whose run() calls setupViews with the activity captured at construction, so view setup
 * happens whenever it is executed.
 */
package app.friendinvite;

import com.cyvono.rever.ui.friends.invite.FriendInviteActivity;

public final class FriendInviteStartRunnable implements Runnable { public final FriendInviteActivity activity; public FriendInviteStartRunnable(FriendInviteActivity activity) { this.activity = activity; } @Override public final void run() { FriendInviteActivity.setupViews(activity); } }
