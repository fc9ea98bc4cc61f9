/*
 * Runnable whose run() calls onScheduledCameraResume with the activity captured at construction;
 * it takes no arguments and keeps no other state.
 */
package app.friendinvite;

import com.cyvono.rever.ui.friends.invite.FriendInviteActivity;

public final class FriendInviteDoneRunnable implements Runnable { public final FriendInviteActivity activity; public FriendInviteDoneRunnable(FriendInviteActivity activity) { this.activity = activity; } @Override public final void run() { FriendInviteActivity.onScheduledCameraResume(activity); } }
