package app.friends;

import com.cyvono.rever.ui.friends.friend_profile.FriendProfilePresenter;

import io.reactivex.functions.Action;

/**
 * Takes no value; each run calls onUserInfoFetchComplete with the presenter given at construction.
 */
public final class FriendProfileDoneAction implements Action {
    public final FriendProfilePresenter presenter;

    public FriendProfileDoneAction(FriendProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        FriendProfilePresenter.onUserInfoFetchComplete(this.presenter);
    }
}
