/*
 * RxJava error consumer that hands each Throwable from fetching user info to the presenter's
 * static user-info error handler.
 */
package app.friends;

import com.cyvono.rever.ui.friends.friend_profile.FriendProfilePresenter;

import io.reactivex.functions.Consumer;

public final class FriendProfileUserInfoErrorConsumer implements Consumer {
    public final FriendProfilePresenter presenter;

    public FriendProfileUserInfoErrorConsumer(FriendProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object throwable) {
        // The raw Object is cast, so a non-Throwable argument throws ClassCastException.
        FriendProfilePresenter.onUserInfoError(this.presenter, (Throwable)throwable);
    }
}
