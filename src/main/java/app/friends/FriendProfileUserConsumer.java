/*
 * RxJava consumer that casts each emitted item to User and hands it to the presenter's static
 * user-info handler.
 */
package app.friends;

import com.cyvono.rever.data.model.User;
import com.cyvono.rever.ui.friends.friend_profile.FriendProfilePresenter;

import io.reactivex.functions.Consumer;

public final class FriendProfileUserConsumer implements Consumer {
    public final FriendProfilePresenter presenter;

    public FriendProfileUserConsumer(FriendProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object user) {
        // A non-User item throws ClassCastException here instead of reaching the presenter.
        FriendProfilePresenter.onUserInfoReceived(this.presenter, (User)user);
    }
}
