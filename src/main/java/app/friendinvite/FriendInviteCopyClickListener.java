/*
 * Click listener forwarding the clicked view and the activity captured at construction to
 * onCopyClick; the activity reference is held for the listener's lifetime.
 */
package app.friendinvite;

import android.view.View;

import com.cyvono.rever.ui.friends.invite.FriendInviteActivity;

public final class FriendInviteCopyClickListener implements View.OnClickListener { public final FriendInviteActivity activity; public FriendInviteCopyClickListener(FriendInviteActivity activity) { this.activity = activity; } @Override public final void onClick(View view) { FriendInviteActivity.onCopyClick(activity, view); } }
