/*
 * Dialog button listener that forwards the dialog and the pressed button's which code to the
 * fragment's static add-friend confirmation handler.
 */
package app.friends;

import android.content.DialogInterface;

import com.cyvono.rever.ui.friends.friend_profile.FriendProfileFragment;

public final class FriendProfileAddFriendConfirmListener implements DialogInterface.OnClickListener {
    public final FriendProfileFragment fragment;

    public FriendProfileAddFriendConfirmListener(FriendProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // No button is filtered here; which is passed through unchanged, so every press reaches
        // the handler.
        FriendProfileFragment.onAddFriendConfirmed(this.fragment, dialog, which);
    }
}
