/*
 * Dialog click listener that captures a friend-request fragment and an id, then forwards every
 * click to DialogFragmentFriendRequest.onAcceptFriendClick.
 */
package com.cyvono.rever.widgets;

import android.content.DialogInterface;

public final class FriendRequestAcceptListener implements DialogInterface.OnClickListener {
    public final DialogFragmentFriendRequest fragment;
    public final long id;

    public FriendRequestAcceptListener(DialogFragmentFriendRequest dialogFragmentFriendRequest, long id) {
        this.fragment = dialogFragmentFriendRequest;
        this.id = id;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Passes the captured id along with the clicked dialog and button index, all unchanged.
        DialogFragmentFriendRequest.onAcceptFriendClick(this.fragment, this.id, dialogInterface, which);
    }
}
