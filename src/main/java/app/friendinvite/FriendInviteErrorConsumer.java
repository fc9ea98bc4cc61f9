/*
 * Stateless error consumer casting each value to Throwable for onInviteLinkLoadError; no activity
 * is passed along.
 */
package app.friendinvite;

import com.cyvono.rever.ui.friends.invite.FriendInviteActivity;

import io.reactivex.functions.Consumer;

public final class FriendInviteErrorConsumer implements Consumer { @Override public final void accept(Object error) { FriendInviteActivity.onInviteLinkLoadError((Throwable) error); } }
