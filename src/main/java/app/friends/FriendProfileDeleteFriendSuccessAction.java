/*
 * RxJava Action that, each time it runs, reports a successful delete-friend request to the
 * presenter's static success handler, passing the stored presenter.
 */
package app.friends;

import com.cyvono.rever.ui.friends.friend_profile.FriendProfilePresenter;

import io.reactivex.functions.Action;

public final class FriendProfileDeleteFriendSuccessAction implements Action {
    public final FriendProfilePresenter presenter;

    public FriendProfileDeleteFriendSuccessAction(FriendProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        FriendProfilePresenter.onDeleteFriendSuccess(this.presenter);
    }
}
