/*
 * Dialog button listener that forwards the dialog and the pressed button's which code to the
 * fragment's static delete-friend confirmation handler.
 */
package app.friends;

import android.content.DialogInterface;

import com.cyvono.rever.ui.friends.friend_profile.FriendProfileFragment;

public final class FriendProfileDeleteFriendConfirmListener implements DialogInterface.OnClickListener {
    public final FriendProfileFragment fragment;

    public FriendProfileDeleteFriendConfirmListener(FriendProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The listener does not check which button was pressed; which reaches the handler
        // unchanged for every button.
        FriendProfileFragment.onDeleteFriendConfirmed(this.fragment, dialog, which);
    }
}
