/*
 * RxJava error consumer that hands each Throwable from a delete-friend request to the presenter's
 * static delete-friend error handler.
 */
package app.friends;

import com.cyvono.rever.ui.friends.friend_profile.FriendProfilePresenter;

import io.reactivex.functions.Consumer;

public final class FriendProfileDeleteFriendErrorConsumer implements Consumer {
    public final FriendProfilePresenter presenter;

    public FriendProfileDeleteFriendErrorConsumer(FriendProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object throwable) {
        // The raw Object is cast, so a non-Throwable argument throws ClassCastException.
        FriendProfilePresenter.onDeleteFriendError(this.presenter, (Throwable)throwable);
    }
}
