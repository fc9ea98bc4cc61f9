/*
 * Callable returning whatever loadInviteLinkInBackground produces for the captured activity, so
 * the load runs on whichever thread invokes call().
 */
package app.friendinvite;

import com.cyvono.rever.ui.friends.invite.FriendInviteActivity;

import java.util.concurrent.Callable;

public final class FriendInviteCallable implements Callable { public final FriendInviteActivity activity; public FriendInviteCallable(FriendInviteActivity activity) { this.activity = activity; } @Override public final Object call() { return FriendInviteActivity.loadInviteLinkInBackground(activity); } }
