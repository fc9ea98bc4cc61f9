/*
 * RxJava error consumer that hands each Throwable from an add-friend request to the presenter's
 * static add-friend error handler.
 */
package app.friends;

import com.cyvono.rever.ui.friends.friend_profile.FriendProfilePresenter;

import io.reactivex.functions.Consumer;

public final class FriendProfileAddFriendErrorConsumer implements Consumer {
    public final FriendProfilePresenter presenter;

    public FriendProfileAddFriendErrorConsumer(FriendProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object throwable) {
        // The raw Object is cast, so a non-Throwable argument throws ClassCastException.
        FriendProfilePresenter.onAddFriendError(this.presenter, (Throwable)throwable);
    }
}
