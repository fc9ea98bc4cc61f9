/*
 * Click listener that forwards each tap, with the clicked view, to the fragment's static
 * add-friend handler, using the fragment given at construction.
 */
package app.friends;

import android.view.View;

import com.cyvono.rever.ui.friends.friend_profile.FriendProfileFragment;

public final class FriendProfileAddFriendClickListener implements View.OnClickListener {
    public final FriendProfileFragment fragment;

    public FriendProfileAddFriendClickListener(FriendProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FriendProfileFragment.onAddFriendClicked(this.fragment, view);
    }
}
