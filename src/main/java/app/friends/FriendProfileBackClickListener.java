/*
 * Click listener that forwards each tap on the back control, with the clicked view, to the
 * fragment's static back handler, using the stored fragment.
 */
package app.friends;

import android.view.View;

import com.cyvono.rever.ui.friends.friend_profile.FriendProfileFragment;

public final class FriendProfileBackClickListener implements View.OnClickListener {
    public final FriendProfileFragment fragment;

    public FriendProfileBackClickListener(FriendProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FriendProfileFragment.onBackClicked(this.fragment, view);
    }
}
