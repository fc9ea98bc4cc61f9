/*
 * Click listener that passes each tap, with the clicked view, to the static accept handler on
 * FriendProfileFragment, along with the fragment given at construction.
 */
package app.friends;

import android.view.View;

import com.cyvono.rever.ui.friends.friend_profile.FriendProfileFragment;

public final class FriendProfileAcceptClickListener implements View.OnClickListener {
    public final FriendProfileFragment fragment;

    public FriendProfileAcceptClickListener(FriendProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FriendProfileFragment.onAcceptClicked(this.fragment, view);
    }
}
