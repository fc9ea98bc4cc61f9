/*
 * RxJava Action that, each time it runs, reports a successful add-friend request to the
 * presenter's static success handler, passing the stored presenter.
 */
package app.friends;

import com.cyvono.rever.ui.friends.friend_profile.FriendProfilePresenter;

import io.reactivex.functions.Action;

public final class FriendProfileAddFriendSuccessAction implements Action {
    public final FriendProfilePresenter presenter;

    public FriendProfileAddFriendSuccessAction(FriendProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        FriendProfilePresenter.onAddFriendSuccess(this.presenter);
    }
}
