package app.friendinvite;

import com.cyvono.rever.ui.friends.invite.FriendInviteActivity;

import io.reactivex.functions.Consumer;

/**
 * Casts each emitted value to String before onInviteLinkLoaded; other types throw
 * ClassCastException.
 */
public final class FriendInviteLinkConsumer implements Consumer { public final FriendInviteActivity activity; public FriendInviteLinkConsumer(FriendInviteActivity activity) { this.activity = activity; } @Override public final void accept(Object link) { FriendInviteActivity.onInviteLinkLoaded(activity, (String) link); } }
