/*
 * RxJava error consumer that routes a user-info Throwable to the presenter's separate
 * error-message handler, not to the plain user-info error handler.
 */
package app.friends;

import com.cyvono.rever.ui.friends.friend_profile.FriendProfilePresenter;

import io.reactivex.functions.Consumer;

public final class FriendProfileUserInfoMessageErrorConsumer implements Consumer {
    public final FriendProfilePresenter presenter;

    public FriendProfileUserInfoMessageErrorConsumer(FriendProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object throwable) {
        // The raw Object is cast, so a non-Throwable argument throws ClassCastException.
        FriendProfilePresenter.onUserInfoErrorMessage(this.presenter, (Throwable)throwable);
    }
}
