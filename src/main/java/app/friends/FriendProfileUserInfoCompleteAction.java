/*
 * RxJava Action that, each time it runs, tells the presenter's static handler that the user-info
 * fetch has completed, passing the stored presenter.
 */
package app.friends;

import com.cyvono.rever.ui.friends.friend_profile.FriendProfilePresenter;

import io.reactivex.functions.Action;

public final class FriendProfileUserInfoCompleteAction implements Action {
    public final FriendProfilePresenter presenter;

    public FriendProfileUserInfoCompleteAction(FriendProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        FriendProfilePresenter.onUserInfoFetchComplete(this.presenter);
    }
}
